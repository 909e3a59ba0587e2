/*
 * A plain Dialog subclass built only from a Context, with no behaviour of its own.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

// The dialog shown while a challenge is submitted.
public final class SubmitDialog extends Dialog {
    public SubmitDialog(Context context) {
        super(context);
    }
}
