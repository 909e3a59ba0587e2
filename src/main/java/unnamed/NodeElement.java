/*
 * Lets a subclass implement either naming of the create and update operations, since each name
 * forwards to the other.
 */
package unnamed;

/** A modifier element: createNode makes its node, updateNode brings a node up to this element. */
public abstract class NodeElement implements Modifier2 {
    /**
     * createNode and create call each other, as do updateNode and update, so a subclass must
     * override one of each pair.
     */
    public ModifierNode createNode() {
        return create();
    }

    public void updateNode(ModifierNode node) {
        update((ElementNode) node);
    }

    public ElementNode create() {
        return (ElementNode) createNode();
    }

    public void update(ElementNode node) {
        updateNode(node);
    }
}
