/*
 * Tracks a modifier node's placement and answers its bounds either from its placed geometry or
 * from a preset rectangle.
 */
package unnamed;

/**
 * A modifier node with a place in the layout: once placed, its position relative to the root and
 * its size (pixels); before that, the bounds it was given.
 */
public abstract class PlaceableNode extends ModifierNode {
    public boolean isPlaced;
    public float left;
    public float top;
    public float width;
    public float height;
    public Bounds bounds;

    /** The node's bounds in root's coordinates; the node's position is already relative to its root. */
    public final Bounds boundsIn(LayoutRoot root, int flags) {
        if (!isPlaced) return bounds;
        // Right and bottom come from adding the size: left 10 and width 30 give a right edge of
        // 40.
        return new Bounds(left, top, left + width, top + height);
    }
}
