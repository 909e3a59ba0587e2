/*
 * Takes the request, the activity and the saving flag, and on run picks one of two MainActivity
 * calls. It holds no timer itself, so whoever posts it sets the delay.
 */
package unnamed;

import net.zenleria.safeconnector.MainActivity;

/**
 * Fires 8 s after an app-routing request started. A load is cancelled and answered as failed;
 * a save keeps going but is answered as not yet confirmed.
 */
public final class AppRoutingTimeout implements Runnable {
    public static final String NOT_CONFIRMED = "Saving has not been confirmed yet. Wait, then refresh the settings.";

    public final PendingResult request;
    public final MainActivity activity;
    public final boolean saving;

    public AppRoutingTimeout(PendingResult request, MainActivity activity, boolean saving) {
        this.request = request;
        this.activity = activity;
        this.saving = saving;
    }

    @Override
    public void run() {
        if (saving) {
            // Passes a null result with the NOT_CONFIRMED error and 0 as the last argument;
            // nothing here touches the running save task.
            MainActivity.completeRequest(activity, request, null, new IllegalStateException(NOT_CONFIRMED), 0);
        } else {
            activity.cancelRequest(request);
        }
    }
}
