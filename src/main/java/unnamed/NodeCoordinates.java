/*
 * Converts a node's local position, packed into a long, into a position in root coordinates.
 */
package unnamed;

/** The coordinates of a placed node: maps local offsets (x, y float bits, high and low) to the root. */
public interface NodeCoordinates {
    boolean isAttached();

    long toRoot(long local);

    default long toRootOffset(long local) {
        // Only forwards, so an implementation need supply only toRoot.
        return toRoot(local);
    }
}
