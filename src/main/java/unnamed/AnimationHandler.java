/*
 * Runs spring animations frame by frame. addAnimation registers an animation in b. When b was
 * empty, it also posts a frame callback for dispatcher d on the Choreographer held in e. On
 * Android 13 and later, that same first add reads the animator duration scale into g and registers
 * a DurationScaleListener kept in h. Delayed starts are recorded in a as absolute uptime.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * The animation handler of spring animations: each frame (TaskDispatcher kind 3) steps the
 * running animations in b; a holds delayed start times, f marks nulled slots to compact, g is
 * the system duration scale.
 */
public final class AnimationHandler {
    public final DelayedStartTimes a = new DelayedStartTimes();
    public final ArrayList b = new ArrayList();
    public final ObjectHolder c = new ObjectHolder(this);
    public final TaskDispatcher d = new TaskDispatcher(3, this);
    /**
     * Choreographer.getInstance() is per thread and needs a Looper, so the handler must be created
     * on a looper thread.
     */
    public final ObjectHolder e = new ObjectHolder(Choreographer.getInstance());
    public boolean f;
    public float g = 1.0F;
    public final ObjectHolder h = new ObjectHolder(null);

    public final void addAnimation(SpringAnimation animation, long delayMillis) {
        // Only the first animation starts the frame callback and scale listener. With two
        // animations already in b, a third add only joins the list.
        if (this.b.size() == 0) {
            ((Choreographer) this.e.o).postFrameCallback(new TaskFrameCallback(this.d, 0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.g = ValueAnimator.getDurationScale();
                DurationScaleListener listener = new DurationScaleListener(this);
                this.h.o = listener;
                ValueAnimator.registerDurationScaleChangeListener(listener);
            }
        }
        // The contains check keeps b free of duplicates when the same animation is added again.
        if (!this.b.contains(animation)) {
            this.b.add(animation);
        }
        if (delayMillis > 0L) {
            // The stored start time is absolute: an add at uptime 1000 with delay 250 stores 1250.
            // A delay of 0 or less stores nothing.
            this.a.put(animation, android.os.SystemClock.uptimeMillis() + delayMillis);
        }
    }
}
