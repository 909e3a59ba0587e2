/*
 * Each invoke builds a new TreeNode with argument 0; no node is ever reused.
 */
package unnamed;

/** The constructor of emitted layout nodes: each call makes a new TreeNode. */
public final class NodeConstructor implements NodeFactoryFunction {
    @Override
    public Object invoke() {
        return new TreeNode(0);
    }
}
