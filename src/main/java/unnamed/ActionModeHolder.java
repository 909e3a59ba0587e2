package unnamed;

import android.view.ActionMode;

// Holds the floating text toolbar's action mode while it is shown.
public final class ActionModeHolder {
    public ActionMode actionMode;
}
