/*
 * Finishes a pending overflow open for presenter. It switches the menu's mode when a menu exists.
 * It then shows popup only if the menu view has a window token and tryShow succeeds, and records
 * it as actionPopup. pendingOpen is cleared in every case, so a later open can be posted.
 */
package unnamed;

import android.view.View;

/**
 * Kind 0: opens the overflow popup once the menu view is attached; the presenter then keeps it as
 * its action popup. Either way the pending open is over.
 */
public final class OpenOverflowRunnable implements Runnable {
    public final int kind;
    public final ActionMenuPresenter presenter;
    public final ActionMenuPopup popup;

    public OpenOverflowRunnable(int kind, ActionMenuPresenter presenter, ActionMenuPopup popup) {
        this.kind = kind;
        this.presenter = presenter;
        this.popup = popup;
    }

    @Override
    public final void run() {
        ActionMenuPresenter presenter = this.presenter;
        if (presenter.menu != null) {
            presenter.menu.changeMenuMode();
        }
        View view = (View) presenter.menuView;
        // A view with no window token is not attached, so nothing is shown and actionPopup keeps
        // its old value.
        if (view != null && view.getWindowToken() != null && this.popup.tryShow()) {
            presenter.actionPopup = this.popup;
        }
        presenter.pendingOpen = null;
    }
}
