/*
 * Wraps a single placeable node as one entry in a placement host's list.
 */
package unnamed;

/** One item of a PlacementHost: the node it stands for. */
public final class PlacedItem {
    public final PlaceableNode target;

    public PlacedItem(PlaceableNode target) {
        this.target = target;
    }
}
