/*
 * Holds a menu, an adapter and a callback as public fields that are set from outside.
 */
package unnamed;

/** Shows a menu's items as a list (through adapter, made on first use) and reports its closing to callback. */
public final class MenuListPresenter {
    public MenuModel menu;
    public MenuListAdapter adapter;
    public MenuPresenterCallback callback;

    public final void onCloseMenu(MenuModel closed, boolean allMenusAreClosing) {
        // With no callback set, the closing notice is dropped.
        if (this.callback != null) {
            this.callback.onCloseMenu(closed, allMenusAreClosing);
        }
    }
}
