/*
 * Keeps an offset that refresh copies from the coordinates held in a state cell.
 */
package unnamed;

/** A node that tracks its offset and coordinates: refresh re-reads them from its layout. */
public class OffsetOwner {
    public long offset;
    // the node's coordinates once placed
    public final StateCell coordinates = new StateCell(null, null);

    /** Re-reads the offset: the position of the coordinates in the root. */
    public void refresh() {
        NodeCoordinates c = (NodeCoordinates) coordinates.getValue();
        // While coordinates are missing or detached, the previous offset is kept as it was.
        if (c != null && c.isAttached()) {
            offset = c.toRoot(0L);
        }
    }
}
