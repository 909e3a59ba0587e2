/*
 * Coalesces requests into one slot. submit overwrites the pending request under lock and posts at
 * most one drain task to the executor. invalidate bumps the generation and clears the slot, so
 * work tagged with an older generation can be told apart.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/**
 * A single-slot mailbox (TaskDispatcher kind 13 drains it): only the newest request survives,
 * and a request from an older generation is dropped.
 */
public final class LatestValueQueue {
    public final Object lock = new Object();
    public final Executor executor;
    public final AtomicLong failureCount = new AtomicLong();
    public Object pending;
    public boolean scheduled;
    public long generation;

    public LatestValueQueue(Executor executor) {
        this.executor = executor;
    }

    public final void submit(NoArgFunction supplier, Function1 consumer) {
        synchronized (this.lock) {
            // The request captures the current generation, so a later invalidate marks it as
            // stale.
            this.pending = new PendingValue(this.generation, supplier, consumer);
            // A drain is already queued and will pick up this newer request, so no second task is
            // posted.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        // Posted after the lock is released, so the executor call never runs while the lock is
        // held.
        this.executor.execute(new TaskDispatcher(13, this));
    }

    // Makes every pending and running request stale.
    public final void invalidate() {
        synchronized (this.lock) {
            this.generation++;
            this.pending = null;
        }
    }
}
