/*
 * childBounds asks the supplier once and shifts the result by the child's position offset, passing
 * null through unchanged.
 */
package unnamed;

/** Brings children of a scroll container into view. */
public final class ScrollResponder {
    public final ViewportNode viewport;

    public ScrollResponder(ViewportNode viewport) {
        this.viewport = viewport;
    }

    /** The child's bounds moved to its position in the container, or null when it has none. */
    public static Bounds childBounds(ScrollResponder responder, LayoutPosition position, RectSupplier boundsSupplier) {
        Bounds bounds = boundsSupplier.get();
        return bounds == null ? null : bounds.translate(position.offset);
    }
}
