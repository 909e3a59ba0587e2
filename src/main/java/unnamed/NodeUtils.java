package unnamed;

/** Helpers on modifier nodes and layout nodes; each helper adds its own members. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The owner (host view) of the node's tree; fails when the node is not attached to one. */
    public static Object requireOwner(ModifierNode node) {
        Object owner = LayoutRoot.rootOf(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
