/*
 * Bundles the executor, backend registry, event store and two TransportTimeKeeper instances
 * supplied by the caller, along with a single-thread ExecutorService that it creates itself.
 * persist passes the query and event directly to the store; that path touches neither the executor
 * nor the scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ClientDependencies {
    /**
     * The logger is named after b67's class, not after ClientDependencies.
     */
    public static final Logger logger = Logger.getLogger(b67.class.getName());
    public final Executor executor;
    public final BackendClientRegistry backendRegistry;
    public final BoundedEventStore store;
    public final TransportTimeKeeper primaryTimeout;
    public final TransportTimeKeeper secondaryTimeout;
    // Runs the persist steps one at a time (the store's critical section).
    public final ExecutorService workScheduler = Executors.newSingleThreadExecutor();

    /**
     * Each argument is stored as given, with no null checks.
     */
    public ClientDependencies(Executor executorService, BackendClientRegistry bootstrapEndpointProvider, BoundedEventStore truncatingWriter, TransportTimeKeeper serviceCountStatusKeeper, TransportTimeKeeper serviceStatusKeeper) {

        executor = executorService;
        backendRegistry = bootstrapEndpointProvider;
        this.store = truncatingWriter;
        primaryTimeout = serviceCountStatusKeeper;
        secondaryTimeout = serviceStatusKeeper;
    }

    // Stores one decorated event for its destination; it is uploaded later.
    public final void persist(EventQuery query, Event event) {
        this.store.persist(query, event);
    }
}
