/*
 * An immutable pairing of a menu item's key with its integer id, both fixed at construction.
 */
package unnamed;

/** An item of a selection menu: its key and the id its action selects. */
public final class SelectionItem {
    public final Object key;
    public final int id;

    public SelectionItem(Object key, int id) {
        this.key = key;
        this.id = id;
    }
}
