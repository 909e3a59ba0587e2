/*
 * Holds the animation state for one target: a frame clock, a list of callbacks, and a frame
 * callback and task dispatcher that are each built with this controller. It also keeps a dirty
 * flag that starts false and a scale that starts at 1.0.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimatorController {
    public static final ThreadLocal perThread = new ThreadLocal();
    public AnimationTarget currentTarget;
    public final FrameClock frameClock = new FrameClock(0);
    public final ArrayList callbacks = new ArrayList();
    public final FrameCallback frameCallback = new FrameCallback(6, this);
    public final TaskDispatcher taskDispatcher = new TaskDispatcher(3, this);
    public boolean dirty = false;
    public float scale = 1.0f;
    public final AnimationTarget target;

    public AnimatorController(AnimationTarget animationTarget) {
        this.target = animationTarget;
    }
}
