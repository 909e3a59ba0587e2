/*
 * Static builder: tween() returns a Dimens built from three arguments, each replaced by its
 * default when its mask bit is set.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** Builders of animation specs. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** A tween; mask bits leave arguments at their defaults: 1 duration (300 ms), 2 delay (0), 4 easing. */
    public static Dimens tween(int durationMillis, int delayMillis, TimeInterpolator easing, int mask) {
        // For example, tween(500, 100, e, 1) gives duration 300, delay 100 and easing e. Mask 0
        // keeps all three, and mask 7 uses every default.
        return new Dimens((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? EasingCurves.DEFAULT : easing);
    }
}
