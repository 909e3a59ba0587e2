/*
 * A node with one mutable field that its element sets and updates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The node of a callback modifier: holds the callback it calls. */
public final class CallbackNode extends ModifierNode {
    public Function1 callback;
}
