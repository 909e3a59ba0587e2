/*
 * Holds state only and has no methods. refreshing marks a running refresh, failed a failed one and
 * queried that a query has run. All flags start false, lastQueryAt starts at 0 and snapshot starts
 * null.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Guards the system-exit queries (fields under lock): at most one refresh runs, the latest
 * snapshot is kept, and the time of the last query (clock, elapsed milliseconds) spaces them.
 */
public final class ExitQueryGate {
    public final Object lock = new Object();
    public final Executor executor;
    public final Supplier clock;
    public boolean queried;
    public boolean refreshing;
    public boolean failed;
    public long lastQueryAt;
    public SystemExitSnapshot snapshot;

    public ExitQueryGate(Executor executor, Supplier clock) {
        this.executor = executor;
        this.clock = clock;
    }
}
