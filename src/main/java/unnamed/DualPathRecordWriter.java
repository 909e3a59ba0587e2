/*
 * Serializes outgoing frames onto one consumer loop through two queues guarded by a single lock: a
 * bounded FlowQueue ring for non-control frames and an ArrayDeque of at most 32 clock-stamped
 * control frames. Producers go through enqueue (directly or via tryEnqueue, send and
 * awaitUntilSent) or offer, which check limits, may block for space and call notifyAll on the
 * lock. runWriter waits on the same lock, picks a frame by a fairness rule, batches plain kind-1
 * records, and writes outside the lock through batchSink, a frame callback or transport. Counters
 * and the in-flight list feed stats, snapshotInFlight and isStalled. shutdown acts only once: it
 * drains both queues, hands kind-1 payloads to bufferReleaser and interrupts the writer thread.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/**
 * Closing through close or shutdown is final; each enqueue path checks closed under the lock and
 * throws an IOException, rethrown unchecked, once it is set.
 */
public final class DualPathRecordWriter implements Closeable {

    /**
     * Shared by all instances: each constructor takes one permit without blocking, so at most
     * eight writers can hold a permit at the same time.
     */
    public static final Semaphore WORKER_PERMITS = new Semaphore(8);

    // Queue slots that record frames (kind 1) leave free for other frames.
    private static final int CONTROL_RESERVE = 32;

    /**
     * Number of consecutive control frames runWriter has taken; reset to 0 whenever a ring frame
     * is taken. Guarded by lock.
     */
    public int controlStreak;
    /**
     * Number of producers currently inside enqueue's wait loop; runWriter calls notifyAll after
     * taking a frame only when this is above zero.
     */
    public int blockedProducers;
    /**
     * True only while runWriter is parked in lock.wait with both queues empty; enqueue reads it to
     * build the wakeSender flag it passes to ring.add.
     */
    public boolean writerWaiting;

    public final RecordSink transport;
    public final ConnectionCallbacks onError;
    public final Function1 onBytesSent;
    /**
     * Read for every timestamp, and each result is cast through Number, so it must supply numeric
     * values.
     */
    public final Supplier clock;
    public final BatchSink batchSink;
    public final int capacity;
    public final ConnectionCallbacks sizeRecorder;
    public final Semaphore workerPermit;
    public final ConnectionCallbacks bufferReleaser;
    public final WakeWatchdogTask idleCallback;

    /**
     * Bounded queue for non-control frames: kind 1 from offer and any enqueue call with flag 32
     * set. Its size is read directly, always under lock.
     */
    public final FlowQueue ring;

    /**
     * Holds control frames only, in FIFO order; enqueue caps it at 32 entries, and those entries
     * also count against maxQueued.
     */
    public final ArrayDeque pending;

    /**
     * Frames accepted and not yet finished or dropped: incremented on each accept, reduced by the
     * batch size after each write and by the whole queue on shutdown.
     */
    public final AtomicInteger queuedCount;
    public final AtomicLong controlQueueMax;
    public final AtomicLong controlWriteMax;

    public final Object lock;
    /**
     * Admission limit for ring plus pending combined, kept between 33 and capacity; changed only
     * by setMaxQueued under lock.
     */
    public int maxQueued;

    public final AtomicBoolean closed;

    public final AtomicLong bytesQueued;
    public final AtomicLong blockedWaits;
    public final AtomicLong peakQueueDepth;

    /**
     * Clock time at which the last successful kind-1 write finished; -1 until one has.
     */
    public volatile long lastSendTime;
    /**
     * Clock time at which the current write began, or -1 when no write is in progress; isStalled
     * reads it without taking the lock.
     */
    public volatile long inFlightSince;

    public final AtomicLong bytesWritten;
    public final AtomicLong batchesWritten;
    public final AtomicLong recordsWritten;
    public final AtomicLong sendTimeMax;
    public final AtomicLong controlAdmissionDeferrals;

    public final WriteDeadline progressTracker;
    public final Thread writerThread;
    /**
     * Kind-1 payloads of the batch being written, rebuilt under lock for each batch and cleared
     * after it; snapshotInFlight copies it.
     */
    public final ArrayList inFlightPayloads;

    public DualPathRecordWriter(
        RecordSink transport,
        ConnectionCallbacks onError,
        ConnectionCallbacks onBytesSent,
        Clock clock,
        BatchSink batchSink,
        int capacity,
        ConnectionCallbacks sizeRecorder,
        ScheduledExecutorService scheduledExecutor,
        ConnectionCallbacks bufferReleaser,
        WakeWatchdogTask idleCallback
    ) {
        // Throws NullPointerException on a missing clock before any field is set or any thread is
        // created.
        clock.getClass();

        this.transport = transport;
        this.onError = onError;
        this.onBytesSent = onBytesSent;
        this.clock = clock;
        this.batchSink = batchSink;
        this.capacity = capacity;
        this.sizeRecorder = sizeRecorder;
        this.workerPermit = WORKER_PERMITS;
        this.bufferReleaser = bufferReleaser;
        this.idleCallback = idleCallback;

        RecordKeyFunction keyFn = new RecordKeyFunction(this);
        int cap = capacity;
        this.ring = new FlowQueue(cap, keyFn);

        this.pending = new ArrayDeque();
        this.queuedCount = new AtomicInteger();
        this.controlQueueMax = new AtomicLong();
        this.controlWriteMax = new AtomicLong();
        // capacity must be 33..544, which keeps it above the 32 slots enqueue holds back from
        // kind-1 frames. Example: with 33, a kind-1 producer using the waiting path proceeds only
        // when the queue is empty.
        if (!(33 <= capacity && capacity < 545)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.lock = new Object();
        this.maxQueued = capacity;

        this.closed = new AtomicBoolean(false);
        this.bytesQueued = new AtomicLong();
        this.blockedWaits = new AtomicLong();
        this.peakQueueDepth = new AtomicLong();
        this.lastSendTime = -1L;
        this.inFlightSince = -1L;
        this.bytesWritten = new AtomicLong();
        this.batchesWritten = new AtomicLong();
        this.recordsWritten = new AtomicLong();
        this.sendTimeMax = new AtomicLong();
        this.controlAdmissionDeferrals = new AtomicLong();

        // The tracker exists only when an executor is given; every later use checks it for null
        // first.
        this.progressTracker = scheduledExecutor != null
            ? new WriteDeadline(
                scheduledExecutor,
                clock,
                new DeferredValueSupplier(13, this)::a
            )
            : null;

        // Non-blocking: construction fails with IllegalStateException instead of waiting when
        // every permit of the shared semaphore is taken.
        boolean acquired = this.workerPermit.tryAcquire();
        if (!acquired) {
            String msg = "Record worker capacity busy";
            throw new IllegalStateException(msg);
        }
        try {
            Thread t = new Thread(new TaskDispatcher(27, this), "dualpath-record-writer");
            // Daemon, so a writer that is never closed does not keep the JVM alive.
            t.setDaemon(true);
            this.writerThread = t;
            this.writerThread.start();
        } catch (Throwable e) {
            this.workerPermit.release();
            if (this.progressTracker != null) {
                this.progressTracker.close();
            }
            throw rethrowUnchecked(e);
        }
        this.inFlightPayloads = new ArrayList(32);
    }

    /**
     * Central admission path for every enqueue variant: it checks that kind is 1..5 and the
     * payload is at most 1280 bytes, then under lock places the frame in the control deque or the
     * ring and returns true. A refused frame returns false when deferral is allowed. Otherwise the
     * writer is shut down, onError is called only if this call did the closing, and the error is
     * thrown.
     */
    public static boolean enqueue(
        DualPathRecordWriter writer,
        int kind,
        byte[] payload,
        BinaryOperation callback,
        Supplier onSent,
        int flags
    ) {
        try {
            // Flag bits: 16 copies the payload, 32 skips the control queue, 64 drops onSent,
            // 128 disables waiting for space (except for kind 1), 256 throws instead of deferring.
            boolean copyPayload = (flags & 16) != 0;
            boolean isControl = (flags & 32) == 0;
            Supplier sentCallback = (flags & 64) != 0 ? null : onSent;
            // Kind 1 always counts as willing to wait, whatever flag 128 says; the wait itself
            // still happens only for non-control frames.
            boolean waitForSpace = (flags & 128) == 0 || kind == 1;
            boolean deferIfFull = (flags & 256) == 0;
            byte[] pathBytes = payload;

            // A null payload fails here with NullPointerException, which the catch below rethrows
            // unchecked.
            if (!(1 <= kind && kind < 6 && pathBytes.length <= 1280)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            boolean accepted = false;
            synchronized (writer.lock) {
                if (writer.closed.get()) {
                    throw new IOException("Writer closed");
                }
                // Example: with maxQueued 100, a kind-1 producer waits while ring plus pending is
                // 68 or more, which leaves 32 slots for other frames.
                int reserve = kind == 1 ? CONTROL_RESERVE : 0;
                int activeQueueLength = writer.ring.size + writer.pending.size();

                // Only non-control frames block; a control frame falls through and is refused
                // below if there is no room.
                if (waitForSpace && !isControl && activeQueueLength >= writer.maxQueued - reserve) {
                    writer.blockedWaits.incrementAndGet();
                    writer.blockedProducers += 1;
                    try {
                        // The condition is re-checked after every wakeup because notifyAll wakes
                        // all producers and one of them may take the freed slot; after shutdown's
                        // notifyAll the closed check ends the loop.
                        while (writer.ring.size + writer.pending.size() >= writer.maxQueued - reserve
                                && !writer.closed.get()) {
                            writer.lock.wait();
                        }
                    } finally {
                        // Decremented in finally so the count stays right even when wait is
                        // interrupted.
                        writer.blockedProducers -= 1;
                    }
                }
                // Checked again because shutdown may have run while this thread was waiting.
                if (writer.closed.get()) {
                    throw new IOException("Writer closed");
                }

                // Control frames carry the clock time, which runWriter later uses for the
                // queue-wait and write-time maxima and as the condition for calling onSent; other
                // frames carry -1.
                Frame frame = new Frame(
                    kind,
                    copyPayload ? Arrays.copyOf(pathBytes, pathBytes.length) : pathBytes,
                    callback,
                    sentCallback,
                    isControl ? ((Number) writer.clock.get()).longValue() : -1L,
                    (byte[]) null,
                    64
                );
                FlowQueue safeQueue = writer.ring;
                // A control frame needs room both under the combined limit and in the 32-entry
                // control deque.
                if (isControl) {
                    int totalQueued = safeQueue.size + writer.pending.size();
                    boolean hasSpace = totalQueued < writer.maxQueued && writer.pending.size() < 32;
                    if (hasSpace) {
                        writer.pending.addLast(frame);
                        accepted = true;
                    }
                } else {
                    int totalQueued = safeQueue.size + writer.pending.size();
                    if (totalQueued < writer.maxQueued) {
                        FlowQueue queue = writer.ring;
                        // wakeSender is true only when the writer is parked and this frame makes
                        // the ring non-empty.
                        boolean wakeSender = writer.writerWaiting && queue.size == 0;
                        // If the ring refuses the frame, accepted stays false and the refusal path
                        // below is taken.
                        accepted = queue.add(frame, wakeSender);
                    }
                }
                if (accepted) {
                    writer.queuedCount.incrementAndGet();
                }
                // Runs whether or not the frame was accepted, using the depth after this attempt.
                writer.peakQueueDepth.accumulateAndGet(
                    (long) (writer.ring.size + writer.pending.size()),
                    new AccumulatorOp(2)
                );
                // Unconditional: it wakes the writer and any blocked producers even when nothing
                // was added.
                writer.lock.notifyAll();
            }
            // With flag 256 clear, a refusal is only counted and returned as false, with no effect
            // on the writer.
            if (!accepted && deferIfFull) {
                writer.controlAdmissionDeferrals.incrementAndGet();
                return false;
            }
            if (accepted) {
                return true;
            }
            // With flag 256 set, a refusal is fatal: shutdown runs, onError hears about it only if
            // this call closed the writer, and the same error is thrown to the caller.
            IOException error = new IOException("Reliable send queue full");
            if (writer.shutdown()) {
                writer.onError.invoke(error);
            }
            throw error;
        } catch (Throwable e) {
            // Checked exceptions such as IOException and InterruptedException leave unchanged but
            // undeclared.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Changes the combined queue limit at runtime. The value must lie between 33 and capacity and
     * must not be below the number of frames already queued; example: with 40 queued, 39 is
     * rejected and 40 accepted. notifyAll lets producers waiting under the old limit re-check it.
     */
    public final void setMaxQueued(int maxMessages) {
        synchronized (this.lock) {
            if (33 > maxMessages || maxMessages > this.capacity) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            int totalSize = this.ring.size;
            totalSize += this.pending.size();
            if (totalSize <= maxMessages) {
                // After shutdown this throws IllegalStateException, but only once the range and
                // size checks have passed.
                if (this.closed.get()) {
                    throw new IllegalStateException("Check failed.");
                }
                this.maxQueued = maxMessages;
                this.lock.notifyAll();
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    /**
     * Retries tryEnqueue every 10 ms until it is accepted. It ends by returning on acceptance,
     * with WriteTimeoutException once maxWaitMs of clock time has passed, InterruptedException
     * when the thread's interrupt flag is set, or CancellationException when shouldContinue turns
     * false. Example: maxWaitMs 50 allows about five attempts before the timeout.
     */
    public final void awaitUntilSent(
        byte[] data,
        Supplier shouldContinue,
        Supplier onSent,
        long maxWaitMs
    ) {
        try {
            data.getClass();
            shouldContinue.getClass();
            onSent.getClass();

            Supplier clockSupplier = this.clock;
            long startMs = ((Number) clockSupplier.get()).longValue();

            while ((Boolean) shouldContinue.get()) {
                Thread currentThread = Thread.currentThread();
                // isInterrupted does not clear the flag, so the flag is still set when
                // InterruptedException is thrown.
                if (currentThread.isInterrupted() != true) {
                    long elapsed = ((Number) clockSupplier.get()).longValue() - startMs;
                    if (elapsed >= maxWaitMs) {
                        throw new WriteTimeoutException();
                    }
                    boolean enqueued = this.tryEnqueue(
                        data,
                        shouldContinue,
                        onSent,
                        // A failed write is dropped once the caller no longer waits for it.
                        () -> !(Boolean) shouldContinue.get()
                    );
                    if (enqueued) return;
                    // Thread.sleep throws InterruptedException if the thread is interrupted during
                    // the pause.
                    Thread.sleep(10L);
                } else {
                    throw new InterruptedException();
                }
            }

            throw new CancellationException();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void close() {
        // Calls after the first do nothing, because shutdown acts only on its first call.
        this.shutdown();
    }

    /**
     * The copy is taken under lock, so callers get the kind-1 payloads of one whole batch, or an
     * empty list between batches; the byte arrays are shared with the writer, not copied.
     */
    public final List<byte[]> snapshotInFlight() {
        List copy;
        synchronized (this.lock) {
            copy = new ArrayList(this.inFlightPayloads);
        }
        return copy;
    }

    /**
     * Queues data as a kind-2 control frame with flags 144 (copy the payload, no waiting, defer
     * when full), so it returns false instead of blocking or failing. The callback wraps
     * shouldRetry and dropIfFull, and onSent runs after a successful write.
     */
    public final boolean tryEnqueue(
        byte[] data,
        Supplier shouldRetry,
        Supplier onSent,
        Supplier dropIfFull
    ) {
        data.getClass();
        shouldRetry.getClass();
        onSent.getClass();

        SendCallback callback = new SendCallback(shouldRetry, dropIfFull, this, 24);
        return enqueue(this, 2, data, callback, onSent, 144);
    }

    /**
     * Fire-and-forget kind-2 control frame with flags 208: copied payload, no onSent and no
     * waiting. The result is ignored, so on a full queue the frame is dropped and only the
     * deferral counter changes.
     */
    public final void send(byte[] data, BinaryOperation onSent) {
        data.getClass();
        enqueue(this, 2, data, onSent, (Supplier) null, 208);
    }

    /**
     * Merges the tracker's debug map, empty without an executor, with the three control counters
     * as strings; the counters are added last, so they replace any tracker keys with the same
     * names.
     */
    public final LinkedHashMap stats() {
        Map endpoints = progressTracker != null
            ? progressTracker.toDebugMap("recordSendProgress")
            : java.util.Collections.emptyMap();
        Map controlStats = MapUtils.mapOf(new KeyValue[] {
            new KeyValue("controlAdmissionDeferrals",
                String.valueOf(this.controlAdmissionDeferrals.get())),
            new KeyValue("controlQueueMaxMs", String.valueOf(this.controlQueueMax.get())),
            new KeyValue("controlWriteMaxMs", String.valueOf(this.controlWriteMax.get()))
        });
        LinkedHashMap merged = new LinkedHashMap(endpoints);
        merged.putAll(controlStats);
        return merged;
    }

    /**
     * Returns true only for the call that changes closed from false to true, so callers use the
     * result to report an error at most once.
     */
    public final boolean shutdown() {
        ArrayList releaseQueue = new ArrayList();
        List droppedEntries;
        synchronized (this.lock) {
            if (this.closed.compareAndSet(false, true)) {
                int totalPending = this.ring.size;
                totalPending += this.pending.size();
                // Every queued frame leaves queuedCount in one step; frames runWriter has already
                // taken are subtracted by runWriter instead.
                this.queuedCount.addAndGet(-totalPending);

                while (true) {
                    boolean hasMore = this.ring.size > 0;
                    if (!hasMore) break;
                    // While both queues are drained, only kind-1 payloads are collected for
                    // release; other frames are discarded without their callbacks being run.
                    Object entry = this.ring.remove(null);
                    entry.getClass();
                    Frame frame = (Frame) entry;
                    if (frame.kind == 1) {
                        releaseQueue.add(frame.payload);
                    }
                }

                Object[] pendingSnapshot = this.pending.toArray();
                for (Object droppedObj : pendingSnapshot) {
                    Frame frame = (Frame) droppedObj;
                    if (frame.kind == 1) {
                        releaseQueue.add(frame.payload);
                    }
                }

                this.pending.clear();
                this.lock.notifyAll();
                droppedEntries = releaseQueue;
            } else {
                return false;
            }
        }

        // bufferReleaser runs outside the lock, so it cannot hold up producers or the writer.
        int idx = 0;
        while (idx < droppedEntries.size()) {
            byte[] payload = (byte[]) droppedEntries.get(idx++);
            this.bufferReleaser.invoke(payload);
        }

        if (this.progressTracker != null) {
            this.progressTracker.close();
        }
        // The interrupt wakes runWriter from lock.wait so that it sees closed and exits.
        this.writerThread.interrupt();

        WakeWatchdogTask invoke = this.idleCallback;
        if (invoke != null) {
            invoke.call();
        }
        return true;
    }

    /**
     * Consumer loop: waits for a frame, picks one by a fairness rule, extends kind-1 batches, and
     * writes outside the lock so producers can keep enqueueing during slow writes. Each frame
     * taken is released and subtracted from queuedCount, either after its write or by the outer
     * finally when the loop leaves early. Any throwable closes the writer and is reported once
     * through onError.
     */
    public final void runWriter() {
        ArrayList batch = new ArrayList(32);
        ArrayList payloads = new ArrayList(32);

        try {
            while (!closed.get()) {
                Frame entry;
                synchronized (lock) {
                    while (ring.size == 0 && pending.isEmpty() && !closed.get()) {
                        // Set only for the length of the wait, so enqueue can tell that the writer
                        // is parked.
                        writerWaiting = true;
                        try {
                            lock.wait();
                        } finally {
                            writerWaiting = false;
                        }
                    }

                    // shutdown may set closed during the wait; it has already drained and released
                    // the queued frames, so nothing is left here to write.
                    if (closed.get()) {
                        return;
                    }

                    // Control frames go first, but at most four in a row while records wait.
                    Frame frameItem;
                    if (!pending.isEmpty()) {
                        // Example: with six control frames and two records queued, the order is
                        // four control, one record, two control with the streak counted again from
                        // zero, then the last record.
                        boolean takeControl = controlStreak < 4 || ring.size == 0;
                        if (takeControl) {
                            controlStreak += 1;
                            frameItem = (Frame) pending.removeFirst();
                        } else {
                            controlStreak = 0;
                            Object polled = ring.remove(null);
                            polled.getClass();
                            frameItem = (Frame) polled;
                        }
                    } else {
                        controlStreak = 0;
                        Object polled = ring.remove(null);
                        polled.getClass();
                        frameItem = (Frame) polled;
                    }

                    entry = frameItem;
                    batch.add(entry);

                    // Plain records are batched together up to 32 frames and 16 KiB.
                    boolean canBatch = entry.kind == 1 && entry.callback == null && entry.extra == null;
                    if (canBatch) {
                        // Each frame costs its payload plus 50 bytes. Example: 1000-byte payloads
                        // count 1050 each, so 15 fit (15750), a 16th would reach 16800 and exceed
                        // 16384, and the batch stays at 15 frames.
                        int totalSize = entry.payload().length + 50;
                        // The first frame plus at most 31 more keeps a batch at 32 frames;
                        // stopping at the first frame that is not plain keeps ring order.
                        int maxExtra = Math.min(31, ring.size);

                        for (int i = 0; i < maxExtra; i++) {
                            Frame peekEntry = (Frame) ring.peek();
                            if (peekEntry == null) break;
                            boolean canAppend = (peekEntry.kind == 1 && peekEntry.callback == null && peekEntry.extra == null);
                            if (!canAppend) break;
                            int nextSize = totalSize + peekEntry.payload().length + 50;
                            if (nextSize > 16384) break;
                            Object nextPolled = ring.remove(null);
                            nextPolled.getClass();
                            batch.add(nextPolled);
                            totalSize = nextSize;
                        }
                    }

                    // Rebuilt under lock so snapshotInFlight never sees a partly filled list.
                    inFlightPayloads.clear();
                    Iterator batchIterator = batch.iterator();
                    while (batchIterator.hasNext()) {
                        Frame item = (Frame) batchIterator.next();
                        if (item.kind() == 1) {
                            inFlightPayloads.add(item.payload());
                        }
                    }

                    // Taking frames freed slots, so producers blocked in enqueue are woken to
                    // re-check.
                    if (blockedProducers > 0) {
                        lock.notifyAll();
                    }
                }

                WakeWatchdogTask invoke = idleCallback;
                if (invoke != null) {
                    invoke.call();
                }

                // Frames already moved into batch are released by the outer finally when the loop
                // returns here.
                if (closed.get()) {
                    return;
                }

                Long token = null;
                if (progressTracker != null) {
                    token = progressTracker.beginWrite();
                }

                try {
                    if (closed.get()) {
                        return;
                    }
                    // Queue wait is recorded only for control frames, the only ones stamped with
                    // enqueuedAt; a negative difference caused by the clock going backwards counts
                    // as 0.
                    long started = ((Number) clock.get()).longValue();
                    long sinceEnqueued = entry.enqueuedAt;
                    if (sinceEnqueued >= 0L) {
                        long waited = started - sinceEnqueued;
                        controlQueueMax.accumulateAndGet(
                            waited < 0L ? 0L : waited,
                            new AccumulatorOp(4)
                        );
                    }
                    inFlightSince = started;

                    boolean writeSuccess = true;
                    long finished;
                    try {
                        byte[] extra = entry.extra;
                        if (extra != null) {
                            // A frame's extra bytes are sent first, as a separate kind-2 write on
                            // transport.
                            transport.write(2, extra);
                        }
                        if (closed.get()) {
                            return;
                        }
                        // The first frame decides the path; only plain kind-1 batches can hold
                        // more than one frame.
                        boolean isPlainRecord = entry.kind == 1 && entry.callback == null && entry.extra == null;
                        if (isPlainRecord) {
                            Iterator it = batch.iterator();
                            while (it.hasNext()) {
                                byte[] copyPayload = ((Frame) it.next()).payload();
                                payloads.add(copyPayload);
                            }
                            batchSink.writeBatch(payloads);
                        } else {
                            BinaryOperation callback = entry.callback;
                            if (callback != null) {
                                // The callback decides success itself; a false result skips onSent
                                // and the kind-1 statistics, but the frame is still released and
                                // counted out below.
                                writeSuccess = (Boolean) callback.invoke(entry.kind(), entry.payload());
                            } else {
                                transport.write(entry.kind(), entry.payload());
                            }
                        }
                    } finally {
                        // In finally so that the write time reaches sendTimeMax even when the
                        // write throws.
                        finished = ((Number) clock.get()).longValue();
                        long writeTime = finished - started;
                        sendTimeMax.accumulateAndGet(writeTime < 0L ? 0L : writeTime, new AccumulatorOp(5));
                    }
                    long elapsed = finished - started;
                    long safeElapsed = elapsed >= 0L ? elapsed : 0L;
                    if (closed.get()) {
                        return;
                    }
                    // writeOrTimeout runs only after a completed write, while cancelWrite in the
                    // finally below runs on every path.
                    if (token != null) {
                        progressTracker.writeOrTimeout(token);
                    }
                    // onSent and controlWriteMax apply only to stamped control frames whose write
                    // succeeded.
                    if (writeSuccess && entry.enqueuedAt >= 0L) {
                        controlWriteMax.accumulateAndGet(safeElapsed, new AccumulatorOp(6));
                        Supplier callbackDone = entry.onSent;
                        if (callbackDone != null) {
                            callbackDone.get();
                        }
                    }
                    // batchesWritten and recordsWritten count only kind-1 writes without a
                    // callback, while the byte total, sizeRecorder and onBytesSent cover every
                    // successful kind-1 write.
                    if (writeSuccess && entry.kind() == 1) {
                        lastSendTime = finished;
                        if (entry.callback == null) {
                            batchesWritten.incrementAndGet();
                            recordsWritten.accumulateAndGet(
                                (long) batch.size(),
                                new AccumulatorOp(1)
                            );
                        }
                        int bytes = 0;
                        Iterator iterator = batch.iterator();
                        while (iterator.hasNext()) {
                            bytes += ((Frame) iterator.next()).payload().length;
                        }

                        bytesWritten.addAndGet(bytes);
                        iterator = batch.iterator();
                        while (iterator.hasNext()) {
                            Frame itemx = (Frame) iterator.next();
                        }

                        sizeRecorder.invoke(batch.size());
                        onBytesSent.invoke(bytes);
                    }
                } finally {
                    // Kind-1 payloads go to bufferReleaser after every attempt, whether it
                    // succeeded, failed or returned early.
                    Iterator releaseIterator = batch.iterator();
                    while (releaseIterator.hasNext()) {
                        Frame item = (Frame) releaseIterator.next();
                        if (item.kind() == 1) {
                            bufferReleaser.invoke(item.payload());
                        }
                    }

                    synchronized (lock) {
                        inFlightPayloads.clear();
                    }

                    queuedCount.addAndGet(-batch.size());
                    inFlightSince = -1L;

                    if (token != null) {
                        progressTracker.cancelWrite(token);
                    }

                    payloads.clear();
                    // Clearing batch here tells the outer finally that nothing is left to release.
                    batch.clear();
                }
            }
        } catch (Throwable throwable) {
            // Restores the interrupt flag so the thread exits still marked as interrupted.
            if (throwable instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }

            // A throwable that is not an Exception is wrapped in IOException, so onError always
            // receives an Exception.
            Exception err = throwable instanceof Exception ? (Exception) throwable : null;
            if (err == null) {
                err = new IOException("Record writer failed", throwable);
            }
            // Only the first closer reports, so an error that follows an external shutdown goes
            // unreported.
            if (this.shutdown()) {
                this.onError.invoke(err);
            }
        } finally {
            // Non-empty only when the loop left between taking frames and the inner try, for
            // example through the closed check after idleCallback or a throw from beginWrite.
            if (!batch.isEmpty()) {
                Iterator iterator = batch.iterator();
                while (iterator.hasNext()) {
                    Frame entryx = (Frame) iterator.next();
                    if (entryx.kind() == 1) {
                        bufferReleaser.invoke(entryx.payload());
                    }
                }
                queuedCount.addAndGet(-batch.size());
                batch.clear();
            }
            synchronized (lock) {
                inFlightPayloads.clear();
            }
        }
    }

    /**
     * True when the current write began at least 2000 clock units before now. Example:
     * inFlightSince 5000 and now 7500 differ by 2500, so the write is stalled; with no write in
     * progress (-1) the answer is false.
     */
    public final boolean isStalled(long now) {
        long since = inFlightSince;
        if (since < 0 ) {
            return false;
        }
        if (now - since < 2000) {
            return false;
        }
        return true;
    }

    /**
     * Adds a kind-1 frame with an optional extra header straight to the ring, without waiting and
     * without the 32-slot reserve that enqueue applies to kind 1. Returns false when ring plus
     * pending has reached maxQueued, and unlike enqueue it declares IOException.
     */
    public final boolean offer(byte[] payload, byte[] extra) throws IOException {
        payload.getClass();
        synchronized (this.lock) {
            if (closed.get()) {
                throw new IOException("Writer closed");
            }
            if (!(payload.length <= 1280 && (extra == null || extra.length <= 1280))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int totalSize = ring.size;
            boolean submitted = false;
            if (totalSize + pending.size() < maxQueued) {
                Frame entry = new Frame(1, payload, null, null, -1L, extra, 48);
                // The ring refusing a frame after the size check passed is treated as a broken
                // invariant.
                boolean accepted = ring.add(entry, false);
                if (accepted) {
                    queuedCount.incrementAndGet();
                    peakQueueDepth.accumulateAndGet(
                        (long) (ring.size + pending.size()),
                        new AccumulatorOp(3)
                    );
                    lock.notifyAll();
                    submitted = true;
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            }
            return submitted;
        }
    }

    /**
     * The generic throw lets a checked Throwable escape without a throws clause; it never returns,
     * and the RuntimeException return type only lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
