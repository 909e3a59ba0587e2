/*
 * Reads the default display's real metrics, which are not reduced by system decorations, and
 * builds bounds at the origin from their width and height. The one shared instance holds no state.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

// Window metrics below API 30: the size of the activity's display.
public final class LegacyMetricsCalculator implements MetricsCalculator {
    public static final LegacyMetricsCalculator instance = new LegacyMetricsCalculator();

    @Override
    public final WindowMetrics computeMetrics(Activity activity, Object provider) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new WindowMetrics(new WindowBounds(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels)));
    }
}
