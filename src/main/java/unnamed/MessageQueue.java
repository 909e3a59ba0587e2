/*
 * post records the work in items, then hands a wrapper to a single-thread executor, so work runs
 * one item at a time in posting order. The deadline is fixed when the work is posted, using
 * elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs posted work in order on one background thread; work still waiting when its time limit has
 * passed is dropped. items lists what is waiting. SHARED serves the diagnostic log messages, with
 * TIMEOUT_MS as their limit.
 */
public final class MessageQueue {
    public static final MessageQueue SHARED = new MessageQueue();
    public static final long TIMEOUT_MS = 5000L;

    public final ArrayList items = new ArrayList();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(8));

    public final void post(long timeoutMs, Runnable work) {
        long until = SystemClock.elapsedRealtime() + timeoutMs;
        // items is locked on every change because post and the worker thread both touch it.
        synchronized (items) {
            items.add(work);
        }
        executor.execute(() -> {
            synchronized (items) {
                // Work leaves items when its turn comes, whether it then runs or is dropped.
                items.remove(work);
            }
            // Work posted with 5000 ms that waits 6000 ms behind earlier work is skipped.
            if (SystemClock.elapsedRealtime() <= until) {
                work.run();
            }
        });
    }
}
