/*
 * Sits between failing read lanes and the reader. add queues the records of a failed lane. The
 * reader scans them with take before reading fresh data. handleFailure decides whether a lane's
 * failure can be survived. Every method synchronizes on the queue, so the deque, the failed set
 * and lanesLeft change together. primaryOrigin is volatile and is never set in this class.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Records taken over from a lane that failed, handled before fresh reads. A lane's failure is
 * absorbed once (its records stay queued here) as long as another lane is left; the primary's
 * failure is never absorbed.
 */
public final class PendingRecordQueue {
    public final ArrayDeque records = new ArrayDeque();
    /**
     * Origins already counted, so each lane lowers lanesLeft at most once.
     */
    public final HashSet failedOrigins = new HashSet();
    public volatile Object primaryOrigin;
    public int lanesLeft;

    public PendingRecordQueue(int lanes) {
        this.lanesLeft = lanes;
    }

    public final synchronized void add(PendingRecord record) {
        this.records.addLast(record);
    }

    /** The first queued record the filter accepts; removed from the queue when remove is set. */
    public final synchronized Object take(Function1 filter, boolean remove) {
        Iterator it = this.records.iterator();
        while (it.hasNext()) {
            Object record = it.next();
            // Boolean.TRUE.equals treats a null or non-Boolean answer as a rejection. With remove
            // false the record is only peeked and stays queued. A null return means no match,
            // since ArrayDeque holds no nulls.
            if (Boolean.TRUE.equals(filter.invoke(record))) {
                if (remove) {
                    it.remove();
                }
                return record;
            }
        }
        return null;
    }

    public final synchronized boolean isDrained() {
        return this.records.isEmpty();
    }

    /** True when the failure of origin is absorbed and reading goes on from the other lanes. */
    public final synchronized boolean handleFailure(Object origin, Exception error) {
        // Example with 3 lanes: secondary A fails, lanesLeft drops to 2 and true is returned. A
        // failing again returns true with lanesLeft still 2. B then brings it to 1, and every
        // later failure returns false. A null origin or the primary always returns false.
        if (origin == null || origin == this.primaryOrigin || this.lanesLeft <= 1) {
            return false;
        }
        if (this.failedOrigins.add(origin)) {
            this.lanesLeft--;
        }
        return true;
    }
}
