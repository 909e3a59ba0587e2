/*
 * run does the heavy work on the calling thread and moves every activity change onto the UI
 * thread. On success the image goes to an ActionRunnable; on failure the pending state is cleared
 * on the UI thread.
 */
package unnamed;

import net.zenleria.safeconnector.MainActivity;

/**
 * Export of the website licence (kind 0), on the file executor: renders the licence image, then
 * lets the user pick where to save it (ActionRunnable kind 9). A failure frees the pending
 * licence result and answers it with the error.
 */
public final class ExportTask implements Runnable {
    public final MainActivity activity;
    public final MethodResult result;
    public final int kind;

    public ExportTask(MainActivity activity, MethodResult result, int kind) {
        this.activity = activity;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            byte[] image = activity.getWebsiteLicense().createLicenseImage();
            activity.runOnUiThread(new ActionRunnable(activity, result, image, 9));
        } catch (Throwable e) {
            activity.runOnUiThread(() -> {
                // Answers only if this result is still the pending one, so a stale failure leaves
                // a newer export's request untouched.
                if (activity.pendingLicenseResult == result) {
                    activity.pendingLicenseResult = null;
                    activity.pendingLicenseData = null;
                    activity.reportError(result, ErrorUtils.toException(e), false);
                }
            });
            // Runs after the UI work is posted, so the error is reported even when a fatal
            // throwable is rethrown.
            ErrorUtils.rethrowIfFatal(e);
        }
    }
}
