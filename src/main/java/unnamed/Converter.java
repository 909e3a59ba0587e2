/*
 * Scales dp values to pixels using the density of a context, or else of the system.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Converts sizes with the display density of its source (a Context, else the system's). */
public final class Converter {
    public final Object source;

    public Converter(Object source) {
        this.source = source;
    }

    public float dpToPx(float dp) {
        // The metrics are looked up on every call, so density changes are picked up; a null or
        // non-Context source uses the system metrics.
        DisplayMetrics metrics = source instanceof Context ? ((Context) source).getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        // At density 2.0, 16dp gives 32px.
        return dp * metrics.density;
    }
}
