/*
 * Manages a fixed set of numbered slots, each tracked by a DownloadState, on a scheduled pool with
 * one thread fewer than there are slots. schedule queues a SlotTask for a slot after a delay, but
 * only when the scheduler is open and that slot is neither paused, running nor already queued.
 * close takes effect once. Under the monitor it marks the scheduler closed, cancels each queued
 * future and detaches each resource. Outside the monitor it shuts the pool down and closes the
 * collected resources.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler implements Closeable {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final ScheduledExecutorService executor;

    /**
     * One state per slot index, from 0 to slotCount - 1. schedule indexes into it directly.
     */
    public final DownloadState[] slots;

    public final DispatchLambda listener;

    public final QuicGroupCreator callbacks;

    public final DispatchLambda sink;

    public final long timeoutMillis;

    /**
     * Must lie between 2 and 4, enforced at the end of the constructor.
     */
    public final int slotCount;

    /**
     * Set under this object's monitor in close. schedule reads it without taking the monitor.
     */
    public boolean closed;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public TaskScheduler(
            final int slotCount,
            final DispatchLambda listener,
            final QuicGroupCreator callbacks,
            final DispatchLambda sink
    ) {
        // The pool has slotCount - 1 core threads, for example 2 threads for 3 slots. It is
        // created before the range check below runs.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(slotCount - 1);
        executor.getClass();
        this.slotCount = slotCount;
        this.listener = listener;
        this.callbacks = callbacks;
        this.sink = sink;
        // Fixed at 30,000 ms, so the negative-timeout branch of the check below cannot fire.
        this.timeoutMillis = 30_000L;
        this.executor = executor;
        DownloadState[] s = new DownloadState[slotCount];
        for (int i = 0; i < slotCount; i = i + 1) {
            s[i] = new DownloadState();
        }
        this.slots = s;
        // Requires 2 <= slotCount <= 4. For example, 1 and 5 both throw, while 2, 3 and 4 pass.
        if (2 > this.slotCount || this.slotCount >= 5 || timeoutMillis < 0L) {
            Preconditions.throwArgument("Failed requirement.");
            throw null;
        }
    }

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public void close() {
        try {
            ArrayList collected;
            int i;
            synchronized (this) {
                if (closed) {
                    return;
                }
                // Set first, so later close calls return at once and schedule stops queuing work.
                closed = true;
                collected = new ArrayList();
                for (int idx = 0; idx < slots.length; idx = idx + 1) {
                    DownloadState s = slots[idx];
                    Future f = s.scheduledTask;
                    if (f != null) {
                        // cancel(true) may interrupt a task that is already running.
                        f.cancel(true);
                    }
                    Closeable c = s.resource;
                    // Each resource is detached under the lock, so this method closes it at most
                    // once.
                    s.resource = null;
                    if (c != null) {
                        collected.add(c);
                    }
                }
            }
            // The pool is shut down only after every slot's future is cancelled, and outside the
            // monitor.
            executor.shutdownNow();
            i = 0;
            for (int cnt = collected.size(); i < cnt; i = i + 1) {
                Closeable c = (Closeable) collected.get(i);
                // Closed outside the lock. If one close throws, the remaining resources are
                // skipped and the throwable propagates through sneakyThrow.
                c.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void schedule(final int slotName, final long delayMillis) {
        // slotName is an array index; a value outside 0 to slotCount - 1 throws
        // ArrayIndexOutOfBoundsException.
        DownloadState slot = slots[slotName];
        if (!closed && !slot.isPaused && !slot.isRunning && slot.scheduledTask == null) {
            SlotTask task = new SlotTask(slotName, 1, this);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Stored so that close can cancel it and later schedule calls for this slot do
            // nothing.
            slot.scheduledTask = executor.schedule(task, delayMillis, unit);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
