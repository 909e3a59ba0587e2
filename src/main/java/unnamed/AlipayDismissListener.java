/*
 * Dismiss handler that links a closed tip dialog back to its AlipayTipController. It clears the
 * controller's dialog reference and marks the shared tip state as dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.app.Dialog;

// When the tip dialog goes, the controller forgets it and the tip counts as dismissed.
public final class AlipayDismissListener implements DialogInterface.OnDismissListener {
    public final AlipayTipController controller;
    public final Dialog dialog;

    public AlipayDismissListener(AlipayTipController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The identity check keeps a different dialog the controller now holds from being
        // forgotten. The dismissed flag is set either way.
        if (this.controller.dialog == this.dialog) {
            this.controller.dialog = null;
        }
        this.controller.tipState.dismissed = true;
    }
}
