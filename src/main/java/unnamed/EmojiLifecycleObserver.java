package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class EmojiLifecycleObserver implements DefaultLifecycleObserver {
    public final ObserverRegistry lifecycle;

    /**
     * Only the registry is stored, so the observer can unregister itself.
     */
    public EmojiLifecycleObserver(EmojiCompatInitializer emojiCompatInitializer, ObserverRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    // Posts a delayed task on the main thread, then stops observing.
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void n(EventPayload eventPayload) {
        Handlers.from(Looper.getMainLooper()).postDelayed(new ResumeRunnable(), 500L);
        // Unregistering makes this one-shot: later events post nothing more.
        this.lifecycle.unregister(this);
    }
}
