/*
 * Prepares ActivityOptions for sending a PendingIntent, allowing a background activity start on
 * API 34 and later.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

// Activity options for sending a PendingIntent from the foreground.
public final class OptionsCompat {
    private OptionsCompat() {
    }

    // From API 34 a sender must opt in to let the PendingIntent start its activity.
    public static ActivityOptions applyDefaults(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        // The same instance is returned, unchanged on lower API levels, so the call can be
        // chained.
        return options;
    }
}
