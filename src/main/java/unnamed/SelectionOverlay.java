/*
 * Holds the Selector that menu items call with an item's id; it is set once at construction.
 */
package unnamed;

/** A selection menu: the selector its items call. */
public final class SelectionOverlay {
    public final Selector selector;

    public SelectionOverlay(Selector selector) {
        this.selector = selector;
    }

    /** Selects an item by id. */
    public interface Selector {
        void select(int id);
    }
}
