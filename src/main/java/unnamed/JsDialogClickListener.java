/*
 * A dialog button listener that settles a WebView JavaScript dialog: kind 0 confirms the JsResult,
 * any other kind cancels it, and a null result makes the click do nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;
    public final int kind;

    public JsDialogClickListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (kind == 0) {

            if (result != null) {

                result.confirm();

            }
            return;

        }

        if (result != null) {

            result.cancel();

        }

    }

}
