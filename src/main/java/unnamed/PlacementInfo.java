/*
 * Holds the coordinates object recorded for a node's lookahead placement.
 */
package unnamed;

/** Where a node was placed in lookahead: its coordinates. */
public final class PlacementInfo {
    public final Object coordinates;

    public PlacementInfo(Object coordinates) {
        this.coordinates = coordinates;
    }
}
