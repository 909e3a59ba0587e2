/*
 * Coalesces text captures into one pending slot and keeps at most one drain task scheduled. submit
 * stores the newest capture and starts a drain only when none is running. invalidate throws away
 * the pending capture and bumps the generation. Slot, running and generation change only under
 * lock.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Single-slot mailbox of text captures (TaskDispatcher kind 19 drains it): the preprocessor sees
 * each accepted text under the lock, the consumer after it.
 */
public final class PendingTextQueue {
    public final Object lock = new Object();
    public final Executor executor;
    public final Function1 preprocessor;
    public final Function1 consumer;
    public final AtomicBoolean failed = new AtomicBoolean();
    public PendingCapture pending;
    public boolean running;
    public long generation;

    public PendingTextQueue(Executor executor, Function1 preprocessor, Function1 consumer) {
        this.executor = executor;
        this.preprocessor = preprocessor;
        this.consumer = consumer;
    }

    public final void submit(Thunk capture) {
        synchronized (this.lock) {
            // Overwrites any capture not yet taken, so only the latest survives; it is stamped
            // with the current generation.
            this.pending = new PendingCapture(this.generation, capture);
            // A running drain will find this capture in the slot, so no second task is started.
            if (this.running) {
                return;
            }
            this.running = true;
        }
        // Scheduled after the lock is released, so the executor is never entered while the lock is
        // held.
        this.executor.execute(new TaskDispatcher(19, this));
    }

    public final void invalidate() {
        synchronized (this.lock) {
            // A capture stamped before this bump no longer matches generation.
            this.generation++;
            this.pending = null;
        }
    }
}
