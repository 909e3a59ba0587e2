/*
 * Measuring returns a placeable item for constraints packed into a long.
 */
package unnamed;

/** A child that can be measured under constraints. */
public interface MeasurableNode {
    PlaceableItem measureFor(long constraints);

    boolean isLookahead();
}
