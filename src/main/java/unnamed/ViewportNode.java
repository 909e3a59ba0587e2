/*
 * Tracks a scroll viewport's size and a focused child's bounds, and works out the scroll that
 * brings given bounds into view. computeScrollDelta gets the focused bounds from focusedBounds.
 * scrollOffsetFor then measures each axis separately with distance and packs both results into one
 * long.
 */
package unnamed;

/**
 * A scroll container's viewport: its size (width in the high 32 bits, height in the low 32), the
 * pending bring-into-view requests and the focused child it keeps visible.
 */
public final class ViewportNode {
    public long size;
    public final RequestQueue requestQueue = new RequestQueue();
    public boolean trackingFocus;
    public ActionCallback focusedBounds;
    public final ScrollSpec spec;

    public ViewportNode(ScrollSpec spec) {
        this.spec = spec;
    }

    private static float width(long size) {
        // Reads the high 32 bits as an int: a size of (1080L << 32) | 1920 gives width 1080 and
        // height 1920.
        return (int) (size >> 32);
    }

    private static float height(long size) {
        return (int) size;
    }

    private static long pack(float x, float y) {
        // Puts x's raw float bits in the high half and y's in the low half. Masking y keeps its
        // sign bits out of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** How far to scroll (packed x, y) so bounds lie inside a viewport of containerSize. */
    public final long scrollOffsetFor(Bounds bounds, long containerSize, long padding) {
        return pack(distance(bounds.left, bounds.right, width(containerSize)), distance(bounds.top, bounds.bottom, height(containerSize)));
    }

    // Moves the least needed: nothing when inside, else to the near edge.
    private static float distance(float start, float end, float extent) {
        if (start >= 0f && end <= extent) {
            return 0f;
        }
        // Bounds larger than the viewport on this axis already fill it, so no scroll is asked for.
        if (start < 0f && end > extent) {
            return 0f;
        }
        // Otherwise the nearer edge wins. start −10, end 50 and extent 100 give −10; start 90 and
        // end 130 give 30.
        return Math.abs(start) < Math.abs(end - extent) ? start : end - extent;
    }

    public static boolean isFullyVisible(ViewportNode node, Bounds bounds, long offset, long padding, int mask) {
        // True only when all four edges lie within 0..width and 0..height of the node's own size.
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width(node.size) && bounds.bottom <= height(node.size);
    }

    /** The scroll that brings the focused child into view, 0 when none is tracked. */
    public static long computeScrollDelta(ViewportNode node, ScrollSpec spec, long padding) {
        // Gives 0 both when focus tracking is off and when no bounds supplier is set.
        if (!node.trackingFocus || node.focusedBounds == null) {
            return 0L;
        }
        Bounds bounds = (Bounds) node.focusedBounds.run();
        // A supplier that returns null also gives 0. Otherwise the offset is measured against the
        // node's current size.
        return bounds == null ? 0L : node.scrollOffsetFor(bounds, node.size, padding);
    }
}
