/*
 * Immutable tween settings of a duration, a delay and an easing curve, stored unchecked.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** A tween animation spec: duration and delay in ms, and the easing curve. */
public final class Dimens {
    public final int durationMillis;
    public final int delayMillis;
    /**
     * Maps the elapsed fraction to eased progress through getInterpolation.
     */
    public final TimeInterpolator easing;

    public Dimens(int durationMillis, int delayMillis, TimeInterpolator easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
