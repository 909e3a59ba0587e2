/*
 * Keeps a layout node's tree links, its engine and its alignment-line state, and records remeasure
 * and relayout requests as flags. The line state is created on first use and then kept. Children
 * are visited in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A layout node as the owner of its alignment lines: its parent, children, outer coordinator and line state. */
public class OwnerNode extends ElementNode {
    public final NodeOwner owner;
    public OwnerNode parent;
    public final List children = new ArrayList();
    public ConnectionEngine engine;
    public LayoutState lines;
    public boolean measurePending;
    public boolean layoutPending;

    public OwnerNode(NodeOwner owner) {
        this.owner = owner;
    }

    public final OwnerNode parentNode() {
        return parent;
    }

    public final LayoutState layoutState() {
        // Created on the first call with this node and 0; the same instance is returned on every
        // later call.
        if (lines == null) {
            lines = new LayoutState(this, 0);
        }
        return lines;
    }

    public final ConnectionEngine engine() {
        return engine;
    }

    /**
     * Only sets the flag; nothing in this class clears measurePending or layoutPending.
     */
    public final void requestRemeasure() {
        measurePending = true;
    }

    public final void requestLayout() {
        layoutPending = true;
    }

    /** Calls the visitor with each child in order. */
    public final void visitChildren(ChildVisitor visitor) {
        // The size is re-read on every step, so children the visitor adds during the walk are
        // visited too.
        for (int i = 0; i < children.size(); i++) {
            visitor.invoke(children.get(i));
        }
    }
}
