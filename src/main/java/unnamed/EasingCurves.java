/*
 * Shared interpolators. PathInterpolator fixes the curve's ends at (0,0) and (1,1), so only the
 * two control points are given.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Easing curves of animations. */
public final class EasingCurves {
    // fast out, slow in: cubic Bezier (0.4, 0.0) (0.2, 1.0)
    public static final TimeInterpolator DEFAULT = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingCurves() {
    }
}
