/*
 * Lifecycle observer that acts once. On the first resume of the lifecycle passed in, it schedules
 * a ResumeRunnable on the main looper after 500 ms and removes itself, so later resumes do
 * nothing. The EmojiCompatInitializer argument is not kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiLifecycleObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public EmojiLifecycleObserver(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    // Posts a delayed task on the main thread, then stops observing.
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        new Handler(Looper.getMainLooper()).postDelayed(new ResumeRunnable(), 500L);
        this.lifecycle.removeObserver(this);
    }
}
