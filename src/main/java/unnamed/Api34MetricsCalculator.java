/*
 * Stateless calculator shared through instance. computeMetrics wraps the activity window manager's
 * current bounds in WindowBounds and then WindowMetrics, read fresh on each call.
 */
package unnamed;

import android.app.Activity;

// Window metrics from API 34: the window manager's current metrics.
public final class Api34MetricsCalculator implements MetricsCalculator {
    public static final Api34MetricsCalculator instance = new Api34MetricsCalculator();

    @Override
    public final WindowMetrics computeMetrics(Activity activity, Object provider) {
        return new WindowMetrics(new WindowBounds(activity.getWindowManager().getCurrentWindowMetrics().getBounds()));
    }
}
