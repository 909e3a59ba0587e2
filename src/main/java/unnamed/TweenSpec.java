/*
 * Reports its duration and delay in milliseconds to FiniteSpec callers; the easing is only stored
 * here.
 */
package unnamed;

// A tween: duration, delay and easing (null: the standard easing).
public final class TweenSpec implements FiniteSpec {
    public final int duration;
    public final int delay;
    public final Object easing;

    public TweenSpec(int duration, int delay, Object easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public final int durationMillis() {
        return this.duration;
    }

    @Override
    public final int delayMillis() {
        return this.delay;
    }
}
