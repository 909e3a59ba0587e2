/*
 * Collects menu entries in insertion order; add appends, and the list is exposed directly.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The entries of a context menu in order.
 */
public final class ItemList {
    public final ArrayList entries = new ArrayList();

    public final void add(MenuEntry entry) {
        entries.add(entry);
    }
}
