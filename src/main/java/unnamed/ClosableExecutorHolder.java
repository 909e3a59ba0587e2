/*
 * Holds an executor, a listener that applies one state, and pending and current states that both
 * start as the initial state, together with running and closed flags and a private lock object.
 * close sets the closed flag while holding the lock and then calls shutdownNow on the executor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;

public final class ClosableExecutorHolder implements Closeable {
    public final ExecutorService executor;
    // Applies one state (the session's routes); runs on executor, outside the lock.
    public final Function1 listener;
    public final DualPathVpnTask dispatcher;
    public final Object lock;
    public Object pendingState;
    public Object currentState;
    public boolean running;
    public boolean closed;

    public ClosableExecutorHolder(Object initialState, ExecutorService executor, Function1 listener, DualPathVpnTask dispatcher) {
        this.executor = executor;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.lock = new Object();
        this.pendingState = initialState;
        this.currentState = initialState;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            closed = true;
        }
        // The executor is shut down only after the lock is released, so the shutdown call never
        // runs while the lock is held.
        this.executor.shutdownNow();
    }
}
