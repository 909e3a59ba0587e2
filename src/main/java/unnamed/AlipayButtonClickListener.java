/*
 * Click handler that closes the dialog it was built with. onClick reads neither kind nor the
 * clicked view, so every instance only dismisses its own dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

// Kind 0: the tip's "Got it" button closes the dialog.
public final class AlipayButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public AlipayButtonClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
