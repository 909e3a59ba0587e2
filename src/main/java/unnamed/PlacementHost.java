/*
 * Holds an untyped list that is meant to contain PlacedItem entries.
 */
package unnamed;

import java.util.List;

/** Holds the placed items (PlacedItem) whose bounds are looked up by their node. */
public final class PlacementHost {
    public final List items;

    public PlacementHost(List items) {
        this.items = items;
    }
}
