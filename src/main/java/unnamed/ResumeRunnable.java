/*
 * A deferred trigger for the EmojiCompat font load, run whenever its scheduler posts it.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Starts loading the emoji font once the app has resumed, if EmojiCompat is configured. */
public final class ResumeRunnable implements Runnable {
    @Override
    public final void run() {
        // EmojiCompat.get() throws when no instance was configured, so this check guards the call.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
