/*
 * Bridges action item views to the submenu popup that the presenter currently holds.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ShowableListMenu;

/** Gives an action item view the submenu popup its presenter shows, if any. */
public final class ActionMenuPopupCallback extends ActionMenuItemView.PopupCallback {
    public final ActionMenuPresenter presenter;

    public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ShowableListMenu getPopup() {
        // The presenter's field is read at call time, so the callback follows whichever popup is
        // current. It returns null when none has been opened or the last one was dismissed.
        ActionMenuPopup popup = this.presenter.subMenuPopup;
        return popup != null ? popup.getPopup() : null;
    }
}
