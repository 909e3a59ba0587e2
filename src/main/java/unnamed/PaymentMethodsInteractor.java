/*
 * Bundles the saved-methods screen's state and action callbacks for the UI to read; it only stores
 * them, except that it builds its own Link gate from the allowed flow passed in.
 */
package unnamed;

/**
 * The saved payment methods screen's interactor: its state flows (the list, editing, processing,
 * whether it can edit, the current and saved selection, the Link gate) and the callbacks it
 * forwards the user's actions to.
 */
public final class PaymentMethodsInteractor {
    public final Object state;
    public final Object paymentMethods;
    public final Object editing;
    public final Object processing;
    public final Object canEdit;
    public final Object canRemove;
    public final ValueSource selection;
    public final Object onSelect;
    public final ValueSource savedSelection;
    public final Object onSelectSaved;
    public final Object onRemoved;
    public final Object onUpdate;
    public final GateFlow linkGate;
    /**
     * Fixed at construction, with no flow behind it.
     */
    public final boolean isLiveMode;
    public final Object mandate;

    /**
     * Takes the Link flag as a FlowValue rather than a ready GateFlow, so every interactor gets
     * its own gate over the same flow.
     */
    public PaymentMethodsInteractor(Object state, Object paymentMethods, Object editing, Object processing, Object canEdit,
            Object canRemove, ValueSource selection, Object onSelect, ValueSource savedSelection, Object onSelectSaved,
            Object onRemoved, Object onUpdate, FlowValue linkAllowed, boolean isLiveMode, Object mandate) {
        this.state = state;
        this.paymentMethods = paymentMethods;
        this.editing = editing;
        this.processing = processing;
        this.canEdit = canEdit;
        this.canRemove = canRemove;
        this.selection = selection;
        this.onSelect = onSelect;
        this.savedSelection = savedSelection;
        this.onSelectSaved = onSelectSaved;
        this.onRemoved = onRemoved;
        this.onUpdate = onUpdate;
        // Link is offered while the allowed flow holds true.
        this.linkGate = new GateFlow(linkAllowed);
        this.isLiveMode = isLiveMode;
        this.mandate = mandate;
    }
}
