/*
 * Bundles the screen's state, flags, selection and callbacks as plain fields. The caller supplies
 * every value, including the callbacks. The flags are typed only as Object, so their real types
 * come from whoever builds this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The inputs of the saved payment methods screen: the initial state, the flows of its flags, the
 * selection, and what to do on removal and on update.
 */
public final class PaymentArgs {
    public final Object stateSeed;
    public final Object primary;
    public final Object editing;
    public final Object processing;
    public final Object editable;
    public final Object secondary;
    public final SelectionHolder selectionHolder;
    public final ValueSource selectionState;
    public final Runnable onRemoved;
    public final Function1 onUpdate;
    public final Function1 onSelectSaved;

    public PaymentArgs(Object stateSeed, Object primary, Object editing, Object processing, Object editable, Object secondary,
            SelectionHolder selectionHolder, ValueSource selectionState, Runnable onRemoved, Function1 onUpdate, Function1 onSelectSaved) {
        this.stateSeed = stateSeed;
        this.primary = primary;
        this.editing = editing;
        this.processing = processing;
        this.editable = editable;
        this.secondary = secondary;
        this.selectionHolder = selectionHolder;
        this.selectionState = selectionState;
        this.onRemoved = onRemoved;
        this.onUpdate = onUpdate;
        this.onSelectSaved = onSelectSaved;
    }

    public void onPaymentMethodRemoved() {
        // Runs onRemoved on the calling thread and returns nothing to the caller.
        onRemoved.run();
    }
}
