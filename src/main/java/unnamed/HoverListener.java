/*
 * Callback pair for a menu popup: one call when an item is selected, and one while the pointer is
 * over a hover-capable item.
 */
package unnamed;

import android.view.MenuItem;

/** Told when an item of a menu popup is selected, and when the pointer hovers over one. */
public interface HoverListener {
    void onItemSelected(Menu menu, MenuItem item);

    void onItemHovered(Menu menu, HoverItem item);
}
