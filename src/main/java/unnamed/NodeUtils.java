/*
 * Provides checked access from a modifier node to its owner and layout node, plus stack helpers
 * used while walking the tree. The require methods throw IllegalStateException instead of
 * returning null; pop and addChildren let a traversal treat a NodeVector as a stack of branches to
 * visit.
 */
package unnamed;

/** Helpers on modifier nodes and layout nodes; each helper adds its own members. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The owner (host view) of the node's tree; fails when the node is not attached to one. */
    public static Object requireOwner(ModifierNode node) {
        // The owner is read from the root of the node's tree, so every node in one tree gets the
        // same owner.
        Object owner = LayoutRoot.rootOf(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The layout node a node belongs to; fails when it is not attached to one. */
    public static TreeNode requireTreeNode(Object delegate) {
        // delegate must be a ModifierNode, or the cast fails before the check.
        TreeNode treeNode = ((ModifierNode) delegate).node.layoutNode;
        if (treeNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return treeNode;
    }

    /** Takes the last node of the stack, or null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        // A null stack is treated like an empty one.
        if (stack == null || stack.size == 0) {
            return null;
        }
        // Taking the last item means removeAt shifts nothing.
        return stack.removeAt(stack.size - 1);
    }

    /** Adds the first modifier node of each child layout node of node's layout node, in order. */
    public static void addChildren(NodeVector branches, ModifierNode node) {
        TreeNode treeNode = node.node.layoutNode;
        if (treeNode == null) {
            // A detached node has no children to add, so nothing is added.
            return;
        }
        ObjectVector children = treeNode.childNodes;
        // Only the first size entries of content are children; slots after them are unused.
        for (int i = 0; i < children.size; i++) {
            TreeNode child = (TreeNode) children.content[i];
            // Children whose chain is absent or empty are skipped, so every added entry is a real
            // node.
            if (child.nodes != null && child.nodes.head != null) {
                branches.add((ModifierNode) child.nodes.head);
            }
        }
    }
}
