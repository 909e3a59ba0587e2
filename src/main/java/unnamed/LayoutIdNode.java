/*
 * A modifier node with a mutable, untyped layoutId that callers read and set.
 */
package unnamed;

/** The node of a layout-id modifier: holds the id its parent layout looks children up by. */
public final class LayoutIdNode extends ModifierNode {
    public Object layoutId;
}
