/*
 * Static helpers around EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Edge effects from API 31, which can stretch and report their stretch distance. */
public final class EdgeEffectsApi31 {
    private EdgeEffectsApi31() {
    }

    public static EdgeEffect create(Context context) {
        // Passing a null AttributeSet gives the effect its theme defaults.
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect effect) {
        // getDistance exists only from API 31, so callers must check the version first.
        return effect.getDistance();
    }
}
