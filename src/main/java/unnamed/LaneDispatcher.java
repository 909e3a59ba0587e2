/*
 * Admits byte-array items into two to four lanes under one shared admission budget and starts one
 * daemon worker thread per lane. submit puts an item straight into the lane's queue when nothing
 * is pending for that lane and canAdmit allows it. Otherwise it buffers the item in pendingLanes
 * up to lookaheadLimit and blocks while that buffer is full. release and resetLane free budget and
 * call drain, which moves buffered items into the queues round-robin. All mutable counters change
 * under lock, and per-lane generations let a reset cancel waiting submits and make stale releases
 * no-ops.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public final class LaneDispatcher implements Closeable {

    /**
     * Monitor guarding every counter, queue and deque below. submit waits on it, and submit,
     * release, resetLane and close notify it.
     */
    public final Object lock;
    public final ArrayList lanes;
    public final Function1 listener;
    /**
     * Per-lane queues of admitted items, each built with admissionLimit. dispatch throws
     * IllegalStateException if add returns false.
     */
    public final FlowQueue[] laneQueues;
    /**
     * Items accepted by submit but not yet admitted, oldest first. drain takes them from the
     * front.
     */
    public final ArrayDeque[] pendingLanes;
    /**
     * Total number of admitted items allowed across all lanes at once.
     */
    public final int admissionLimit;
    /**
     * Cap on lookaheadDepth, the total number of buffered items over all pendingLanes.
     */
    public final int lookaheadLimit;
    /**
     * Share of the budget that canAdmit holds back for each lane that has fewer than this many
     * items in flight.
     */
    public final int minimumCredits;
    /**
     * Keyed by lane index; the constructor only checks that each key is a valid lane.
     */
    public final Map limits;
    /**
     * Per-lane total of in-flight plus pending items, readable without the lock.
     */
    public final AtomicIntegerArray laneSizes;
    public final AtomicLong admissionWaits;
    public final AtomicLong admissionPeak;
    public final AtomicLong eligibleChecks;
    public final AtomicLong eligibleSkips;
    public final List weights;
    public final TernaryOperation policy;
    public final ArrayList workers;
    public final int[] inFlight;
    /**
     * Upper bound for a release count on each lane. resetLane and close set it to zero.
     */
    public final int[] credits;
    /**
     * Incremented by resetLane. submit and releaseIfGeneration compare against it to detect a
     * reset.
     */
    public final long[] generations;
    public boolean closed;
    /**
     * Admitted items not yet released, across all lanes. canAdmit compares it with admissionLimit.
     */
    public int admissionUsed;
    public int admissionQueued;
    public int lookaheadDepth;
    public int lookaheadPeak;
    /**
     * Lane at which the next drain pass starts.
     */
    public int nextLane;

    public LaneDispatcher(ArrayList lanes, Function1 listener, ArrayList weights, TernaryOperation policy, Map limits, int i) {
        // The budget shrinks as lanes are added: 2 lanes give 544 - 64 = 480, and 4 lanes give
        // 416.
        int admissionLimit = 544 - lanes.size() * 32;
        // Bits of the mask replace the optional arguments with their defaults.
        if ((i & 0x40) != 0) {
            weights = null;
        }
        if ((i & 0x80) != 0) {
            policy = null;
        }
        if ((i & 0x100) != 0) {
            limits = Maps.EMPTY;
        }
        this.lanes = lanes;
        this.listener = listener;
        this.admissionLimit = admissionLimit;
        this.lookaheadLimit = 32;
        this.weights = weights;
        this.policy = policy;
        this.limits = limits;
        int laneCount = lanes.size();
        // Requires two to four lanes, a positive budget and, when weights are given, exactly one
        // weight per lane. weights may be null.
        if (2 > laneCount || laneCount >= 5 || weights != null && weights.size() != lanes.size() || this.admissionLimit <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (Object key : limits.keySet()) {
            int idx = ((Number) key).intValue();
            if (idx < 0 || idx >= this.lanes.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // For every allowed lane count this is 8; for example, 4 lanes give min(8, 416 / 4 = 104).
        this.minimumCredits = Math.min(8, this.admissionLimit / this.lanes.size());
        this.lock = new Object();
        this.laneQueues = new FlowQueue[this.lanes.size()];
        for (int idx = 0; idx < this.laneQueues.length; idx++) {
            this.laneQueues[idx] = new FlowQueue(this.admissionLimit, new DispatchFunction(12));
        }
        this.pendingLanes = new ArrayDeque[this.lanes.size()];
        for (int idx = 0; idx < this.pendingLanes.length; idx++) {
            this.pendingLanes[idx] = new ArrayDeque<>();
        }
        this.inFlight = new int[this.lanes.size()];
        this.credits = new int[this.lanes.size()];
        this.generations = new long[this.lanes.size()];
        this.laneSizes = new AtomicIntegerArray(this.lanes.size());
        this.admissionWaits = new AtomicLong();
        this.admissionPeak = new AtomicLong();
        this.eligibleChecks = new AtomicLong();
        this.eligibleSkips = new AtomicLong();
        IntSteps range = new IntStepRange(0, this.lanes.size() - 1, 1);
        ArrayList threads = new ArrayList<>(this.lanes.size());
        Iterator iterator = range.iterator();

        // One daemon worker thread per lane.
        while (((IntStepIterator) iterator).hasMore) {
            int idx = ((IntCursor) iterator).nextInt();
            Thread thread = new Thread(new SlotTask(idx, 2, this), "dualpath-lane-" + idx);
            thread.setDaemon(true);
            thread.start();
            threads.add(thread);
        }

        this.workers = threads;
    }

    /**
     * Returns true once the item is admitted or buffered, and false if the lane is reset while the
     * call waits. Throws IllegalArgumentException for a bad lane or an item over 1280 bytes, and
     * IOException once closed.
     */
    public final boolean submit(int lane, byte[] item) {
        try {
            synchronized (this.lock) {
                if (lane < 0 || lane >= this.lanes.size() || item.length > 1280) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Snapshot of the lane's generation, checked again on every loop turn after
                // waking.
                long generation = this.generations[lane];
                boolean waited = false;
                while (!this.closed) {
                    // A reset of the lane while waiting drops the item.
                    if (this.generations[lane] != generation) {
                        return false;
                    }
                    // An item is admitted directly only when nothing is buffered for its lane, so
                    // a lane's items reach its queue in submit order.
                    if (this.pendingLanes[lane].isEmpty() && this.canAdmit(lane)) {
                        this.dispatch(lane, item);
                        this.lock.notifyAll();
                    } else {
                        // All lanes share the buffer space. When it is full, the caller waits
                        // until a release, resetLane, close or another submit notifies.
                        if (this.lookaheadDepth >= this.lookaheadLimit) {
                            // admissionWaits counts calls that had to wait, not individual
                            // wake-ups.
                            if (!waited) {
                                this.admissionWaits.incrementAndGet();
                                waited = true;
                            }
                            // wait releases the lock while blocked. An interrupt raises
                            // InterruptedException, which is rethrown unchecked below.
                            this.lock.wait();
                            continue;
                        }
                        this.pendingLanes[lane].addLast(item);
                        this.laneSizes.set(lane, this.inFlight[lane] + this.pendingLanes[lane].size());
                        int depth = ++this.lookaheadDepth;
                        this.lookaheadPeak = Math.max(this.lookaheadPeak, depth);
                        this.lock.notifyAll();
                    }
                    return true;
                }
                // Reached only when the dispatcher is closed, either on entry or after a wait.
                throw new IOException("Lane dispatcher closed");
            }
        } catch (Throwable thrown) {
            // Lets the checked IOException and InterruptedException leave this method as they are.
            throw sneakyThrow(thrown);
        }
    }

    public final long getGeneration(int lane) {
        synchronized (this.lock) {
            return this.generations[lane];
        }
    }

    /**
     * The caller must hold lock. Moves one item into the lane's queue and charges one unit of the
     * shared budget.
     */
    public final void dispatch(int lane, byte[] item) {
        boolean result = laneQueues[lane].add(item, false);
        if (result) {
            admissionUsed++;
            admissionQueued++;
            // laneSizes is recomputed as in-flight items plus items still pending.
            int inFlightCount = ++inFlight[lane];
            int laneSize = pendingLanes[lane].size() + inFlightCount;
            laneSizes.set(lane, laneSize);
            long used = admissionUsed;
            LongCombiner accumulator = new LongCombiner(0);
            admissionPeak.accumulateAndGet(used, accumulator);
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Checks the budget after reserving, for every other lane, the part of minimumCredits that
     * lane has not yet used. Example with 2 lanes, budget 480 and minimumCredits 8: if the other
     * lane has 3 in flight it reserves 5, so this lane is admitted while admissionUsed < 475. Once
     * the other lane has 8 or more in flight, nothing is reserved.
     */
    public final boolean canAdmit(int lane) {
        int laneCount = lanes.size();
        int reserved = 0;

        // Keep the minimum credits of every other lane free.
        for (int index = 0; index < laneCount; index++) {
            if (index != lane) {
                int available = Math.max(0, minimumCredits - inFlight[index]);
                reserved += available;
            }
        }

        int admissionLimit = this.admissionLimit - reserved;
        return admissionUsed < admissionLimit;
    }

    /**
     * The caller must hold lock. Each pass visits every lane once from nextLane and admits at most
     * one buffered item per lane, and passes repeat until one admits nothing. Example with 3 lanes
     * and nextLane 1: the order is 1, 2, 0, then nextLane becomes 2. nextLane also advances after
     * the final, empty pass.
     */
    public final void drain() {
        boolean progress = true;

        while (progress) {
            int laneCount = lanes.size();
            progress = false;
            int offset = 0;

            // Round-robin over the lanes, starting at nextLane.
            while (offset < laneCount) {
                int start = nextLane;
                int laneIndex = (start + offset) % lanes.size();
                if (!pendingLanes[laneIndex].isEmpty() && canAdmit(laneIndex)) {
                    byte[] item = (byte[]) pendingLanes[laneIndex].removeFirst();
                    // Taking an item out of the buffer frees lookahead space, which is why callers
                    // notify waiting submits afterwards.
                    lookaheadDepth--;
                    dispatch(laneIndex, item);
                    progress = true;
                }
                offset++;
            }

            int start = nextLane;
            nextLane = (start + 1) % lanes.size();
        }
    }

    /**
     * Returns budget for count items of a lane. After close the call is silently ignored.
     */
    public final void release(int lane, int count) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            // count must be between 1 and credits[lane]; with credits 3, releases of 1, 2 or 3 are
            // accepted.
            if (count <= 0 || count > credits[lane]) {
                throw new IllegalStateException("Check failed.");
            }
            int available = credits[lane];
            credits[lane] = available - count;

            int remaining = inFlight[lane] -= count;
            laneSizes.set(lane, remaining + pendingLanes[lane].size());

            admissionUsed -= count;
            // Freed budget may admit buffered items, so drain runs before waiters are woken.
            drain();
            lock.notifyAll();
        }
    }

    /**
     * Skips the release when the lane was reset after generation was read, for example through
     * getGeneration, so stale counts leave the new lane state alone. release re-enters the same
     * lock.
     */
    public final void releaseIfGeneration(long generation, int lane, int count) {
        synchronized (lock) {
            if (!closed && generations[lane] == generation) {
                release(lane, count);
            }
        }
    }

    public final void resetLane(int lane) {
        synchronized (lock) {
            if (lane < 0 || lane >= lanes.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The new generation makes waiting submits for this lane return false and turns stale
            // releaseIfGeneration calls into no-ops.
            generations[lane]++;
            // admissionQueued drops by the number of queued items discarded here.
            admissionQueued -= laneQueues[lane].size;
            while (laneQueues[lane].size > 0) {
                laneQueues[lane].remove(null);
            }
            lookaheadDepth -= pendingLanes[lane].size();
            pendingLanes[lane].clear();
            // The lane's in-flight items return their budget, so the drain below may admit
            // buffered items of other lanes.
            admissionUsed -= inFlight[lane];
            inFlight[lane] = 0;
            credits[lane] = 0;
            laneSizes.set(lane, 0);
            drain();
            lock.notifyAll();
        }
    }

    /**
     * Counter values as strings, all read under lock so they form one snapshot.
     */
    public final Map getStats() {
        Map stats;
        synchronized (this.lock) {
            KeyValue[] entries = new KeyValue[12];
            entries[0] = new KeyValue("laneEligibleChecks", String.valueOf(this.eligibleChecks.get()));
            entries[1] = new KeyValue("laneEligibleSkips", String.valueOf(this.eligibleSkips.get()));
            entries[2] = new KeyValue("laneAdmissionUsed", String.valueOf(this.admissionUsed));
            entries[3] = new KeyValue("laneAdmissionQueued", String.valueOf(this.admissionQueued));
            entries[4] = new KeyValue("laneAdmissionPeak", String.valueOf(this.admissionPeak.get()));
            entries[5] = new KeyValue("laneAdmissionWaits", String.valueOf(this.admissionWaits.get()));
            entries[6] = new KeyValue("laneAdmissionLimit", String.valueOf(this.admissionLimit));
            entries[7] = new KeyValue("laneMinimumCredits", String.valueOf(this.minimumCredits));
            entries[8] = new KeyValue("laneLookaheadDepth", String.valueOf(this.lookaheadDepth));
            entries[9] = new KeyValue("laneLookaheadPeak", String.valueOf(this.lookaheadPeak));
            entries[10] = new KeyValue("laneLookaheadLimit", String.valueOf(this.lookaheadLimit));
            // Budget plus buffer cap plus one; 2 lanes give 480 + 32 + 1 = 513.
            entries[11] = new KeyValue("laneRetainedLimit", String.valueOf(this.admissionLimit + this.lookaheadLimit + 1));
            stats = MapUtils.mapOf(entries);
        }
        return stats;
    }

    /**
     * Calling it again does nothing. Drops all queued and buffered items and zeroes the counters
     * but keeps the generations. Waiting submits wake, see closed and throw IOException.
     */
    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }

            this.closed = true;
            FlowQueue[] queues = this.laneQueues;

            for (FlowQueue queue : queues) {
                while (queue.size > 0) {
                    queue.remove(null);
                }
            }

            for (ArrayDeque pending : this.pendingLanes) {
                pending.clear();
            }

            this.admissionUsed = 0;
            this.admissionQueued = 0;
            this.lookaheadDepth = 0;
            java.util.Arrays.fill(this.inFlight, 0);
            java.util.Arrays.fill(this.credits, 0);
            int laneCount = this.lanes.size();

            for (int i = 0; i < laneCount; i++) {
                this.laneSizes.set(i, 0);
            }

            this.lock.notifyAll();
        }

        // Workers are interrupted only after the lock has been released.
        for (Object worker : this.workers) {
            ((Thread) worker).interrupt();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
