/*
 * A contract giving a layout its coordinates and a way to place its children.
 */
package unnamed;

/** The scope in which a layout places its children. */
public interface PositioningScope {
    LayoutCoords getCoordinates();

    void place(PlaceableItem item, int x, int y, float zIndex);
}
