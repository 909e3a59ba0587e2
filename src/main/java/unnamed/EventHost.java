/*
 * Only stores the supplier; the dispatcher is made once a caller invokes its get.
 */
package unnamed;

import java.util.function.Supplier;

// Hosts an event dispatcher made on first use.
public final class EventHost {
    public final Supplier dispatcher;

    public EventHost(Supplier dispatcher) {
        this.dispatcher = dispatcher;
    }
}
