/*
 * Through the import, MenuItem here means android.view.MenuItem, both as input and as output.
 */
package unnamed;

import android.view.MenuItem;

/** Maps a framework menu item to the item the app's listeners see. */
public interface MenuItemMapper {
    MenuItem map(MenuItem item);
}
