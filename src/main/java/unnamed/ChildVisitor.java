/*
 * Pulls a child's alignment values into the receiver's layout state: it reads the child's state,
 * refreshes it if dirty, then forwards every entry together with the child's engine.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Visits a child node; kind 0 adds the child's alignment lines to the receiver's. */
public final class ChildVisitor implements Function1 {
    public final int kind;
    public final LayoutState receiver;

    public ChildVisitor(int kind, LayoutState receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object obj) {
        OwnerNode child = (OwnerNode) obj;
        LayoutState childLines = child.layoutState();
        // Refreshing first makes sure values is current before it is iterated; a stale map would
        // forward old numbers to the receiver.
        if (childLines.dirty) {
            childLines.refresh();
        }
        // each line of the child is translated up to the receiver's node and merged there
        Iterator it = childLines.values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            LayoutState.propagateValue(receiver, (DispatchHolder) entry.getKey(), ((Number) entry.getValue()).intValue(), child.engine());
        }
        return UnitValue.INSTANCE;
    }
}
