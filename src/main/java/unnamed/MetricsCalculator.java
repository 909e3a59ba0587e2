/*
 * One-method contract: an activity plus a density provider yields its WindowMetrics.
 */
package unnamed;

import android.app.Activity;

// Computes the current metrics of an activity's window; provider gives the density when needed.
public interface MetricsCalculator {
    WindowMetrics computeMetrics(Activity activity, Object provider);
}
