/*
 * Modifier element that carries a layout id string into a LayoutIdNode: createNode builds a node
 * holding the id, and updateNode overwrites the id on an existing node. Equality and hashing
 * depend only on the id.
 */
package unnamed;

final class LayoutIdElement extends NodeElement {

    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNode createNode() {
        LayoutIdNode node = new LayoutIdNode();
        node.layoutId = layoutId;
        return node;
    }

    /**
     * The cast is unchecked, so the node passed in must be a LayoutIdNode.
     */
    @Override
    public final void updateNode(ModifierNode node) {
        ((LayoutIdNode) node).layoutId = layoutId;
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + layoutId + ")";
    }

    @Override
    public final int hashCode() {
        return layoutId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutIdElement)) {
            return false;
        }
        LayoutIdElement that = (LayoutIdElement) other;
        return layoutId.equals(that.layoutId);
    }
}
