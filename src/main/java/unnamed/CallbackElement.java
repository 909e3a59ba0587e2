/*
 * Builds and refreshes callback nodes: create makes a node holding the callback, and update
 * rewrites that field so an existing node is reused rather than rebuilt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier element that hands its node the callback to call; the flag marks a merging (outer) callback. */
public final class CallbackElement extends ModifierNodeElement {
    public final Function1 callback;
    public final boolean merge;

    public CallbackElement(Function1 callback, boolean merge) {
        this.callback = callback;
        this.merge = merge;
    }

    @Override
    public ModifierNode create() {
        CallbackNode node = new CallbackNode();
        node.callback = callback;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((CallbackNode) node).callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        // Callbacks compare by identity, so an equal lambda built anew counts as a change;
        // hashCode stays consistent because identical callbacks share a hash. merge is compared
        // but never handed to the node.
        return other instanceof CallbackElement && ((CallbackElement) other).callback == callback && ((CallbackElement) other).merge == merge;
    }

    @Override
    public int hashCode() {
        return callback.hashCode() * 31 + Boolean.hashCode(merge);
    }
}
