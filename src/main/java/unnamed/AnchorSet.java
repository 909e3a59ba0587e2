/*
 * Mutable holder; both coordinates stay null until assigned.
 */
package unnamed;

/** The coordinates of the start and end anchors of a shared layout. */
public final class AnchorSet {
    public LayoutCoords startCoordinates;
    public LayoutCoords endCoordinates;
}
