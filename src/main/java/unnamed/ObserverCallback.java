/*
 * Forwards EmojiCompat's init callbacks to two abstract hooks: success calls b, failure calls a,
 * and the Throwable is dropped.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** An emoji-font load callback under its shrunk names: a on failure, b once loaded. */
public abstract class ObserverCallback extends EmojiCompat.InitCallback {
    public abstract void a();

    public abstract void b();

    @Override
    public final void onInitialized() {
        b();
    }

    @Override
    public final void onFailed(Throwable throwable) {
        a();
    }
}
