/*
 * A non-final holder of one SelectionItem, set once at construction.
 */
package unnamed;

/** What the user has chosen: the selected item, or null for none. */
public class Selection {
    public final SelectionItem item;

    public Selection(SelectionItem item) {
        this.item = item;
    }
}
