/*
 * Holds a single-thread scheduled executor that is created when the class loads.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// Owns the one timer thread that ends bounded waits (DispatchLambda case 6 = pause(ms, Deadline)).
public final class TimeoutScheduler {
    public static final TimeoutScheduler INSTANCE = new TimeoutScheduler();

    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dualpath-timeouts");
        // A daemon thread, so pending timeouts never keep the JVM alive. All timeouts share this
        // one thread, so a slow task delays the rest.
        thread.setDaemon(true);
        return thread;
    });

    private TimeoutScheduler() {
    }
}
