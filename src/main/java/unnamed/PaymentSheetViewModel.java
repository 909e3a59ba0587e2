/*
 * Stores what it was built with and nothing more. args and scope are kept as fields, and the other
 * seventeen constructor arguments go into dependencies in a fixed order.
 */
package unnamed;

/**
 * The payment sheet's view model: its arguments, its coroutine scope and the other dependencies it
 * was built with, the label of its header and whether Link is offered (false until the session
 * turns it on).
 */
public final class PaymentSheetViewModel extends ViewModel {
    public final Object args;
    public final Object scope;
    public final Object[] dependencies;
    /**
     * Starts holding null until a header label is published.
     */
    public final FlowState labelFlow = new FlowState(null);
    /**
     * Volatile, so a write on one thread is seen by readers on others; it starts false.
     */
    public volatile boolean linkEnabled;

    public PaymentSheetViewModel(Object args, Object buttonHolder, Object delegate, Object pairing, Object tracker, Object differ,
            Object dispatcher, Object chain, Object stateHandle, Object reader, Object listener, Object gateway, Object eventHandler,
            Object mode, Object scope, Object pager, Object placesHolder, Object configHolder, Object eventLogger) {
        this.args = args;
        this.scope = scope;
        // The order here fixes each argument's index: index 0 is buttonHolder, index 12 is mode
        // and index 16 is eventLogger. args and scope are not included.
        this.dependencies = new Object[]{buttonHolder, delegate, pairing, tracker, differ, dispatcher, chain, stateHandle, reader,
                listener, gateway, eventHandler, mode, pager, placesHolder, configHolder, eventLogger};
    }
}
