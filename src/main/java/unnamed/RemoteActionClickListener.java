/*
 * A menu click listener that fires the PendingIntent of a RemoteAction. Below API 34 it sends the
 * intent as it is, and a cancelled intent propagates as an unchecked throw. From API 34 it sends
 * with options that allow a background activity start, and a cancelled intent is only logged. Both
 * the successful path and the logged path report the click as handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent actionIntent = this.action.getActionIntent();
        if (Build.VERSION.SDK_INT < 34) {
            try {
                actionIntent.send();
                return true;
            } catch (PendingIntent.CanceledException e) {
                throw rethrow(e);
            }
        }
        try {
            // From API 34 the sender must opt in for the intent to start an activity from the
            // background, so the start mode is passed in the options bundle.
            actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(
                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
            return true;
        } catch (PendingIntent.CanceledException e2) {
            // Returns true even after a failure, so the click still counts as consumed.
            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e2);
            return true;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
