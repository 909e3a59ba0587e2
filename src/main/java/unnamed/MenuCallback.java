/*
 * Receives item selections, which return a boolean, and panel toggles for a MenuModel.
 */
package unnamed;

import android.view.MenuItem;

/** Told when an item of a menu is selected, and when the menu panel is toggled. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onPanelToggle(MenuModel menu);
}
