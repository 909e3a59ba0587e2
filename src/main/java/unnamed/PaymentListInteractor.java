/*
 * Gathers the flows, callbacks and helpers the saved-method list needs, and sends each UI event
 * into the shared state flow.
 */
package unnamed;

/** The interactor of the saved payment method list screen; events go to handleEvent. */
public final class PaymentListInteractor {
    public final ValueSource methods;
    public final CheckoutSession session;
    public final FlowValue linkEnabled;
    public final GateFlow linkGate;
    public final ValueSource savedSelection;
    public final BoundMethodRef toggleEditing;
    public final DispatchJob dispatchData;
    public final CvcConfirmHelper cvcConfirm;
    public final ConfigChangeHandlerFactory configChanges;
    public final ValueSource selection;
    public final FlowValue initialization;
    public final FlowValue state;
    /**
     * Declared volatile so a write on one thread is seen by reads on others; it always holds the
     * most recent event passed to handleEvent.
     */
    public volatile Object lastEvent;

    public PaymentListInteractor(ValueSource methods, CheckoutSession session, FlowValue linkEnabled, GateFlow linkGate,
            ValueSource savedSelection, BoundMethodRef toggleEditing, DispatchJob dispatchData, CvcConfirmHelper cvcConfirm,
            ConfigChangeHandlerFactory configChanges, ValueSource selection, FlowValue initialization, FlowValue state) {
        this.methods = methods;
        this.session = session;
        this.linkEnabled = linkEnabled;
        this.linkGate = linkGate;
        this.savedSelection = savedSelection;
        this.toggleEditing = toggleEditing;
        this.dispatchData = dispatchData;
        this.cvcConfirm = cvcConfirm;
        this.configChanges = configChanges;
        this.selection = selection;
        this.initialization = initialization;
        this.state = state;
    }

    /**
     * Records the event first, so lastEvent already holds it when the state update runs; both
     * steps happen for every event, null included.
     */
    public final void handleEvent(Object event) {
        this.lastEvent = event;
        this.state.update(null, event);
    }
}
