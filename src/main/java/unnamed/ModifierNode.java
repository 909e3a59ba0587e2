/*
 * Each node holds parent and child links. attach and detach wrap the E0 and F0 hooks and set
 * isAttached around them, and currentValueOf looks up a composition local along the parent links,
 * then at the layout node, then falls back to the key's default.
 */
package unnamed;

/** A node of the modifier chain: attached to a layout node while its element is in the chain. */
public abstract class ModifierNode implements Modifier2, LocalConsumer {
    public boolean isAttached;
    public ModifierNode parent;
    public ModifierNode child;
    // the node's kinds, one bit each (2 = layout, 8 = semantics)
    public int kinds;
    // the kinds of this node and of every node after it in the chain
    public int aggregateKinds;
    // the node this one stands for: itself, or the node that delegates to it
    public ModifierNode node = this;
    // The layout node this node is attached to (null while detached).
    public TreeNode layoutNode;
    // the layout root, set on the node that joins a tree
    public LayoutRoot root;
    // composition locals provided at this node
    public java.util.Map locals;

    /** Attaches the node and runs its attach hook. */
    public final void attach() {
        isAttached = true;
        // The flag is set before the hook runs, so E0 already sees the node as attached.
        E0();
    }

    /** Runs the detach hook and detaches the node. */
    public final void detach() {
        // The hook runs first, so F0 still sees the node as attached; the flag is cleared
        // afterwards, whatever F0 set.
        F0();
        isAttached = false;
    }

    /** onAttach: called once the node is attached; by default the node needs no setup */
    public void E0() {
        isAttached = true;
    }

    /** onDetach: called before the node is detached; by default the node holds nothing to release */
    public void F0() {
        isAttached = false;
    }

    /** A composition local's value here: provided at this node or one before it, then at the layout node, else its default. */
    @Override
    public Object currentValueOf(LocalKey key) {
        // The nearest provider wins: this node's locals shadow a parent's locals for the same key.
        for (ModifierNode n = this; n != null; n = n.parent) {
            if (n.locals != null && n.locals.containsKey(key)) {
                return n.locals.get(key);
            }
        }
        // Consulted only when the layout node's locals is a Map that holds the key.
        if (layoutNode != null && layoutNode.locals instanceof java.util.Map && ((java.util.Map) layoutNode.locals).containsKey(key)) {
            return ((java.util.Map) layoutNode.locals).get(key);
        }
        return key.defaultValue();
    }
}
