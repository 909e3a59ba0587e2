/*
 * Cancelling the dialog it is attached to finishes the ScanResultHandler's activity.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final ScanResultHandler host;

    public FinishOnCancelListener(ScanResultHandler host) {
        this.host = host;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        host.activity.finish();
    }
}
