/*
 * Wraps an activity. The status bar colour is read once, at construction. startForResult builds an
 * explicit Intent to the target class, adds the extras and starts it for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The activity that starts authentication screens, and the status bar colour they take on. */
public final class ConfirmationHost {
    public final Activity activity;
    public final Integer statusBarColor;

    public ConfirmationHost(Activity activity) {
        this.activity = activity;
        // Before the activity has a window the colour is left null instead of being read, so
        // statusBarColor is null in that case.
        this.statusBarColor = activity.getWindow() == null ? null : Integer.valueOf(activity.getWindow().getStatusBarColor());
    }

    /** Starts the target screen with these extras; its result comes back under requestCode. */
    public void startForResult(Class target, Bundle extras, int requestCode) {
        activity.startActivityForResult(new Intent(activity, target).putExtras(extras), requestCode);
    }
}
