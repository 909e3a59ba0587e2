package unnamed;

import android.view.ActionMode;

/**
 * What a floating text toolbar does: the action-mode callbacks of its menu.
 */
public interface ActionModeCallbacks extends ActionMode.Callback {
}
