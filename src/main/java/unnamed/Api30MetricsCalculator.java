/*
 * Stateless calculator shared through instance. computeMetrics wraps the activity's current window
 * bounds in WindowBounds and then WindowMetrics. getCurrentWindowMetrics exists only from API 30.
 */
package unnamed;

import android.app.Activity;

// Window metrics on API 30 to 33: the window manager's current metrics.
public final class Api30MetricsCalculator implements MetricsCalculator {
    public static final Api30MetricsCalculator instance = new Api30MetricsCalculator();

    @Override
    public final WindowMetrics computeMetrics(Activity activity, Object provider) {
        return new WindowMetrics(new WindowBounds(activity.getWindowManager().getCurrentWindowMetrics().getBounds()));
    }
}
