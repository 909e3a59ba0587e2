/*
 * An immutable pair of a ScrollAxis and a reverse flag, both fixed at construction.
 */
package unnamed;

// A scrollable node: its axis and whether scrolling is reversed.
public final class ScrollableNode {
    public final ScrollAxis axis;
    public final boolean reverseDirection;

    public ScrollableNode(ScrollAxis axis, boolean reverseDirection) {
        this.axis = axis;
        this.reverseDirection = reverseDirection;
    }
}
