/*
 * Holds what the call gate needs: a lock guarding activeCall, a clock and a dispatcher. The nested
 * interfaces define how time is read and how calls run.
 */
package unnamed;

/**
 * A service's call gate: one call at a time (activeCall, under lock), timed with clock and run by
 * dispatcher against a service registry.
 */
public final class ServiceApi {
    /** Milliseconds now. */
    public interface Clock {
        Object now();
    }

    /** Runs a call against the registry and returns its result. */
    public interface Dispatcher {
        /**
         * May throw any exception, so callers must handle failures of the dispatched call.
         */
        Object dispatch(ServiceRegistry registry, TaskRunnable call) throws Exception;
    }

    public final Object lock = new Object();
    public final Clock clock;
    public final Dispatcher dispatcher;
    public IsOk activeCall;

    public ServiceApi(Clock clock, Dispatcher dispatcher) {
        this.clock = clock;
        this.dispatcher = dispatcher;
    }
}
