/*
 * On each call, builds a list of the measure delegates of a tree node's children, reached through
 * each child's layout delegate.
 */
package unnamed;

/** The measure pass of a layout node: its alignment lines, and those of its children through childDelegates. */
public final class MeasureDelegate extends OwnerNode {
    public final TreeNode node;
    /**
     * Created at construction by the inherited layoutState() call.
     */
    public final LayoutState alignmentLines = layoutState();

    public MeasureDelegate(TreeNode node) {
        // No owner is passed to the superclass.
        super(null);
        this.node = node;
    }

    /** The measure delegates of the node's children, in order. */
    public final VectorList childDelegates() {
        ObjectVector delegates = new ObjectVector();
        ObjectVector children = node.children().vector;
        // Reads the children's backing array up to size and casts each entry to TreeNode; the list
        // is rebuilt on every call, not cached.
        for (int i = 0; i < children.size; i++) {
            delegates.add(((TreeNode) children.content[i]).layoutDelegate.measureDelegate);
        }
        return new VectorList(delegates);
    }
}
