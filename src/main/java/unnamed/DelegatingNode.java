/*
 * ModifierNode subclass whose mutable delegate field holds another ModifierNode.
 */
package unnamed;

/** A modifier node that hands its work to other nodes: delegate is the first of them, the rest follow by child. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
