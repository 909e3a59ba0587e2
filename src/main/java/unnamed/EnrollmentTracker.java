/*
 * Shared state for enrollments: a single-thread executor runs them one at a time, and current
 * together with lock lets callers wait until the running call clears.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the one current enrollment and the thread enrollments run on. Waiters wait on lock and
 * are woken when current clears.
 */
public final class EnrollmentTracker {
    public final Object lock = new Object();
    public Object current;
    public final ExecutorService executor;

    public final int kind;

    public EnrollmentTracker(int kind, byte unused) {
        this.kind = kind;
        this.executor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(10));
    }
}
