/*
 * Events are appended under the instance lock. flush swaps them out under the same lock and calls
 * the sink outside it, so a slow sink does not block add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Collects a session's events and hands them to the sink in one batch when flushed.
public final class SessionFlusher {
    public final Function1 sink;
    public final List pending = new ArrayList();

    public SessionFlusher(Function1 sink) {
        this.sink = sink;
    }

    public final synchronized void add(Object event) {
        this.pending.add(event);
    }

    public static void flush(SessionFlusher flusher) {
        List batch;
        synchronized (flusher) {
            // An empty buffer skips the sink, so the sink is never called with an empty batch.
            if (flusher.pending.isEmpty()) {
                return;
            }
            batch = new ArrayList(flusher.pending);
            flusher.pending.clear();
        }
        flusher.sink.invoke(batch);
    }
}
