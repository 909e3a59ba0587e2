/*
 * Menu popup owned by an ActionMenuPresenter. The presenter builds one for the overflow items and
 * one for each submenu. On dismiss, the popup clears whichever presenter field still refers to it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * The popup of an action menu: the overflow items, or a submenu, shown from anchor. When it
 * closes, the presenter forgets it.
 */
public final class ActionMenuPopup extends MenuPopupHelper {
    public final ActionMenuPresenter presenter;

    public ActionMenuPopup(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View anchor) {
        // The true flag marks the popup as overflow-only, and actionOverflowMenuStyle gives it the
        // overflow menu style. END gravity lines the popup up with the anchor's end edge.
        super(context, menu, anchor, true, android.R.attr.actionOverflowMenuStyle);
        this.presenter = presenter;
        setGravity(android.view.Gravity.END);
    }

    @Override
    protected final void onDismiss() {
        super.onDismiss();
        // Each field is cleared only while it still points at this popup. Dismissing an older
        // popup therefore never drops a newer one that the presenter has stored since.
        if (this.presenter.actionPopup == this) {
            this.presenter.actionPopup = null;
        }
        if (this.presenter.subMenuPopup == this) {
            this.presenter.subMenuPopup = null;
        }
    }
}
