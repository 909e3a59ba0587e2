package unnamed;

import android.view.MenuItem;

/** A menu item as a popup list shows it, hovered by the pointer. */
public interface HoverItem extends MenuItem {
}
