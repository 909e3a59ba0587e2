/*
 * Delegating node: its delegates follow its attach state, joining it on addDelegate and then
 * attaching or detaching whenever it does, in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node that delegates to other nodes: they attach and detach with it. */
public abstract class ModifierNodeBase extends ModifierNode {
    public final List delegates = new ArrayList();

    /** Adds a delegate node; it is attached now if this node is. */
    public final ModifierNode addDelegate(ModifierNode node) {
        delegates.add(node);
        // parent is set so that the delegate's currentValueOf reaches this node's locals.
        node.parent = this;
        if (isAttached) {
            node.attach();
        }
        return node;
    }

    @Override
    public void E0() {
        isAttached = true;
        for (int i = 0; i < delegates.size(); i++) {
            ((ModifierNode) delegates.get(i)).attach();
        }
    }

    @Override
    public void F0() {
        // Delegates detach while this node still reads as attached; its own flag clears last.
        for (int i = 0; i < delegates.size(); i++) {
            ((ModifierNode) delegates.get(i)).detach();
        }
        isAttached = false;
    }
}
