/*
 * Each invoke builds a new TreeNode with argument 0, the same way NodeConstructor does.
 */
package unnamed;

/** The factory of layout nodes (LayoutNode.Constructor) for the AbstractComposer composer: each call makes a new TreeNode. */
public final class NodeFactory implements NodeFactoryFunction {
    @Override
    public Object invoke() {
        return new TreeNode(0);
    }
}
