package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

/** Options for starting an activity from a pending intent. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** From API 34 a pending intent may start its activity only when the options allow a background start. */
    public static ActivityOptions apply(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
