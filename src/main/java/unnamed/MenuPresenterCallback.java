/*
 * Two notifications that a presenter passes on; MenuListPresenter forwards onCloseMenu.
 */
package unnamed;

/** Told when a menu closes and when a submenu is chosen (true when the callback opened it). */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel subMenu);
}
