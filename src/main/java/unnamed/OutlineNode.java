/*
 * Pairs a node's shape with the outline last stored for it; Shape turns a packed size, a layout
 * direction and a density into an outline.
 */
package unnamed;

/** A node drawn with a shape; outline is the shape's outline at the node's last size. */
public final class OutlineNode {
    public final OutlineNode.Shape shape;
    /**
     * Null until an outline is stored; nothing here recomputes it when the size changes.
     */
    public Object outline;

    public OutlineNode(OutlineNode.Shape shape) {
        this.shape = shape;
    }

    /** A shape: its outline for a size (packed width/height), layout direction and density. */
    public interface Shape {
        Object createOutline(long size, LayoutDirection layoutDirection, LayoutScope density);
    }
}
