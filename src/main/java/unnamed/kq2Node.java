/*
 * Keeps the node's focus state in public fields that other code sets and reads. Its methods only
 * record requests, as counters and a flag, or forward an interaction, and the real work is left to
 * whoever reads them. get answers the Provider lookup with pinnableContainer, so that field must
 * be set before anything looks it up.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A focusable modifier node (DispatchLambda case 10): reports focus changes to onFocusChanged,
 * pins its pinnable container while focused, emits FocusGained / FocusLost on its interaction
 * source and asks to be brought into view when it gains focus.
 */
public final class kq2Node extends ModifierNode implements Provider {
    public Function1 onFocusChanged;
    // The pinnable-container registration the composition provides (PairSwitchTask case 1 reads it).
    public Registration pinnableContainer;
    public Registration pinHandle;
    public ConnectionEngine linkedNode;
    public LayoutContext interactionSource;
    public FocusGained focusInteraction;
    /**
     * One object per node, handed out by coroutineScope, so each node's scope is distinct.
     */
    public final Object scope = new Object();
    public int focusInvalidations;
    public int semanticsInvalidations;
    public boolean bringIntoViewRequested;

    @Override
    public final Object get() {
        return this.pinnableContainer;
    }

    // The scope its coroutines run in (tied to the node).
    public final Object coroutineScope() {
        return this.scope;
    }

    // The focus target below this node has to be re-evaluated.
    public final void invalidateFocus() {
        // Only counts requests; nothing here resets the count.
        this.focusInvalidations++;
    }

    public final void emitInteraction(LayoutContext source, Object interaction) {
        // Emits on the source passed in, not on the interactionSource field.
        source.emit(interaction);
    }

    public final void bringIntoView() {
        this.bringIntoViewRequested = true;
    }
}
