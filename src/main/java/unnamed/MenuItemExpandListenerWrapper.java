/*
 * Adapts an action-expand listener so that it receives menu items passed through a MenuItemMapper;
 * each expand or collapse callback maps the incoming item and returns the wrapped listener's
 * result.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener expandListener;
    public final MenuItemMapper itemMapper;

    /**
     * Both the mapper and the listener are used on every callback and must be non-null.
     */
    public MenuItemExpandListenerWrapper(MenuItemMapper menuItemMapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.itemMapper = menuItemMapper;
        this.expandListener = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.expandListener.onMenuItemActionCollapse(this.itemMapper.map(menuItem));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.expandListener.onMenuItemActionExpand(this.itemMapper.map(menuItem));
    }
}
