package unnamed;

/** A node of the modifier chain: attached to a layout node while its element is in the chain. */
public abstract class ModifierNode implements Modifier2 {
    public boolean isAttached;
    public ModifierNode parent;
    public ModifierNode child;
    // the node's kinds, one bit each (2 = layout, 8 = semantics)
    public int kinds;
    // the kinds of this node and of every node after it in the chain
    public int aggregateKinds;
    // the node this one stands for: itself, or the node that delegates to it
    public ModifierNode node = this;
    // the layout root, set on the node that joins a tree
    public LayoutRoot root;
    // composition locals provided at this node
    public java.util.Map locals;

    /** Attaches the node and runs its attach hook. */
    public final void attach() {
        isAttached = true;
        E0();
    }

    /** Runs the detach hook and detaches the node. */
    public final void detach() {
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
}
