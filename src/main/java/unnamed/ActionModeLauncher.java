package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * Starts floating toolbars over a view and remembers the one showing.
 */
public final class ActionModeLauncher {
    public final View view;
    public ActionMode currentMode;

    public ActionModeLauncher(View view) {
        this.view = view;
    }
}
