/*
 * An AppCompat AlertDialog subclass that adds nothing beyond construction from a context.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The dialog a submenu is shown in. */
public final class MenuDialog extends AlertDialog {
    public MenuDialog(Context context) {
        super(context);
    }
}
