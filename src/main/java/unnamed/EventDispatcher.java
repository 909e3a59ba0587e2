/*
 * Each dispatch asks the provider again, so whichever handler it yields at that moment gets the
 * event; the yielded object must be an EventHandler or the cast fails.
 */
package unnamed;

/** Hands events to the current handler, looked up on each dispatch. */
public final class EventDispatcher {
    public final Supplier handlerProvider;

    public EventDispatcher(Supplier handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    /** Hands event to the current handler. */
    public final void dispatch(Object event) {
        ((EventHandler) this.handlerProvider.get()).handle(event);
    }
}
