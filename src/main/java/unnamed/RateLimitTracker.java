/*
 * Tracks one time-limited session over one to four numbered slots, each with a count and a stamp
 * read through two provider functions, and decides for each slot whether a drop arrives before its
 * retry deadline. startSession records the starting readings and schedules a task 10000 ms out.
 * checkSession and drop take fresh snapshots outside the lock, fold them into penalties with
 * updateCounters, and compare the clock with retryDeadline. A session ends when every active slot
 * is dropped in time, when an active slot passes its deadline (which also closes the tracker and
 * fires expiryCallback), or on close or reset. All mutable state is guarded by lock.
 */
package unnamed;

import java.io.Closeable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class RateLimitTracker implements Closeable {
    /**
     * Four ASCII bytes placed in front of the random part of every session token.
     */
    public static final byte[] prefixBytes;
    public static final SecureRandom secureRandom;
    /**
     * Clock reading at session start; every slot deadline is measured from it.
     */
    public long baseTime;
    public final Supplier clock;
    /**
     * Per slot, a penalty taken from a stamp that advanced recently; it is folded into
     * penaltyMillis.
     */
    public long[] extraPenalty;
    public final WakeWatchdogTask expiryCallback;
    public final Function1 startCountProvider;
    // Bit per slot that is still being tracked in the current session.
    public int activeMask;
    // Bit per slot that may be dropped through drop().
    public int readyMask;
    public final Function1 stampProvider;
    public final Object lock;
    public long[] startStamps;
    // Bit per slot whose deadline had passed when the session expired.
    public int expiredMask;
    public SessionToken currentSession;
    public ScheduledFuture pendingTask;
    /**
     * Per slot, the largest count increase seen since start, capped at 5000; updateCounters never
     * lowers it within a session.
     */
    public long[] penalty;
    /**
     * Per slot, min(5000, penalty + extraPenalty), added to the slot's first deadline; its length
     * also serves as the session's slot count.
     */
    public long[] penaltyMillis;
    public final ScheduledExecutorService executor;
    /**
     * Id of the last session issued; reset also bumps it, so new sessions never reuse an earlier
     * id.
     */
    public long sessionCounter;
    public long[] startCounts;
    public boolean closed;
    /**
     * Per slot, -1 means no failure time is recorded; a non-negative value switches retryDeadline
     * to the failure-based deadline.
     */
    public long[] lastFailedAt;

    static {
        byte[] bytes = "DWP1".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        prefixBytes = bytes;
        secureRandom = new SecureRandom();
    }

    public RateLimitTracker(ScheduledExecutorService executor, TimeSource clock, ConnectionCallbacks winCount0, ConnectionCallbacks winCount1, WakeWatchdogTask safeCancel) {
        this.executor = executor;
        this.clock = clock;
        this.startCountProvider = winCount0;
        this.stampProvider = winCount1;
        this.expiryCallback = safeCancel;
        this.lock = new Object();
        this.startCounts = new long[0];
        this.penaltyMillis = new long[0];
        this.startStamps = new long[0];
        this.extraPenalty = new long[0];
        this.penalty = new long[0];
        this.lastFailedAt = new long[0];
    }

    /**
     * Opens a session over slots 0..i-1 with requestedMask as the active set, or returns the
     * existing session unchanged and ignores the arguments. The mask must be nonzero and fit in
     * the low i bits: with i = 3, 0b101 passes and 0b1000 fails, because 0b111 & 0b1000 = 0.
     */
    public final SessionToken startSession(int i, int requestedMask) {
        if (1 > i || i >= 5 || requestedMask <= 0 || ((1 << i) - 1 & requestedMask) != requestedMask) {
            Preconditions.throwState("Failed requirement.");
            return null;
        }
        // Provider readings are taken before the lock is acquired, so the providers are never
        // called while it is held; if a session already exists, these readings are discarded.
        long[] starts = new long[i];
        int j = 0;
        for (int idx = 0; idx < i; idx++) {
            starts[idx] = ((Number) this.startCountProvider.invoke(idx)).longValue();
        }
        long[] winOut = new long[i];
        for (int idx = 0; idx < i; idx++) {
            winOut[idx] = ((Number) this.stampProvider.invoke(idx)).longValue();
        }
        Object obj = this.lock;
        synchronized (obj) {
            // A closed tracker cannot start again, and reset does not clear closed.
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            SessionToken existing = this.currentSession;
            if (existing != null) {
                return existing;
            }
            long newId = this.sessionCounter + 1;
            this.sessionCounter = newId;
            // The token is 16 bytes, the 4-byte prefix followed by 12 random bytes; drop compares
            // the caller's token against it with Arrays.equals.
            byte[] token = new byte[12];
            secureRandom.nextBytes(token);
            byte[] prefixed = Arrays.copyOf(prefixBytes, prefixBytes.length + token.length);
            System.arraycopy(token, 0, prefixed, prefixBytes.length, token.length);
            SessionToken session = new SessionToken(newId, prefixed);
            this.currentSession = session;
            this.expiredMask = 0;
            this.readyMask = 0;
            this.activeMask = requestedMask;
            this.baseTime = ((Number) this.clock.get()).longValue();
            this.startCounts = starts;
            this.penaltyMillis = new long[i];
            this.startStamps = winOut;
            this.extraPenalty = new long[i];
            this.penalty = new long[i];
            long[] fails = new long[i];
            while (j < i) {
                fails[j++] = -1L;
            }
            this.lastFailedAt = fails;
            // The first task runs 10000 ms after baseTime, the earliest possible slot deadline.
            this.pendingTask = this.executor.schedule(new PurchaseTask(23, this, session), 10000L, TimeUnit.MILLISECONDS);
            return session;
        }
    }

    // Time after which the given slot counts as expired.
    public final long retryDeadline(int index) {
        // With baseTime 0: no failure and penaltyMillis 2000 gives 12000; a failure at 3000 with
        // penalty 1000 gives min(15000, 14000) = 14000. An index at or above the slot count throws
        // from the array access.
        long firstRetry = this.baseTime + 10000L;
        long maxRetry = this.baseTime + 15000L;
        long[] fails = this.lastFailedAt;
        if (fails[index] < 0) {
            return this.penaltyMillis[index] + firstRetry;
        }
        long failureBased = fails[index] + 10000L + this.penalty[index];
        return Math.min(maxRetry, failureBased);
    }

    @Override
    public final void close() {
        Object obj = this.lock;
        synchronized (obj) {
            this.closed = true;
            this.currentSession = null;
            this.activeMask = 0;
            Future scheduled = this.pendingTask;
            if (scheduled != null) {
                scheduled.cancel(false);
            }
            this.pendingTask = null;
        }
    }

    /**
     * Acts only while the tracker is open and sessionId is still the current session. It either
     * expires the session or schedules a SessionCheckTask for the next relevant moment.
     */
    public final void checkSession(long sessionId) {
        int k;
        // The providers are read outside the lock, so the session id is checked again under the
        // lock because the session may have changed in between.
        LocalSnapshot snap = this.snapshot(sessionId);
        if (snap == null) {
            return;
        }
        Object obj = this.lock;
        synchronized (obj) {
            if (this.closed) {
                k = 0;
            } else {
                SessionToken session = this.currentSession;
                if (session != null && session.id == sessionId) {
                    this.updateCounters(snap);
                    long now = ((Number) this.clock.get()).longValue();
                    long buffer = 100L;
                    int active = 0;
                    int length = this.penaltyMillis.length;
                    for (int slot = 0; slot < length; slot++) {
                        if ((this.activeMask & (1 << slot)) != 0 && now >= this.retryDeadline(slot)) {
                            active |= 1 << slot;
                        }
                    }
                    // No slot is overdue, so the delay is the time to the earliest active
                    // deadline, at least 100 ms, capped at baseTime + 15000 minus now (at least 1
                    // ms). Example: baseTime 0, now 11000, deadlines 12000 and 13000 gives
                    // min(1000, 4000) = 1000; with now 11950 and the earliest at 12000, the 50 ms
                    // is raised to 100.
                    if (active == 0) {
                        long[] ls = this.penaltyMillis;
                        IntSteps indices = new IntStepRange(0, ls.length - 1, 1);
                        ArrayList bits = new ArrayList<>();
                        Iterator rangeIterator = indices.iterator();
                        while (((IntStepIterator) rangeIterator).hasMore) {
                            Object idx = ((IntCursor) rangeIterator).next();
                            if ((1 << ((Number) idx).intValue() & this.activeMask) != 0) {
                                bits.add(idx);
                            }
                        }
                        Iterator iter = bits.iterator();
                        if (!iter.hasNext()) {
                            // Reached only when no slot is active.
                            throw new NoSuchElementException();
                        }
                        long earliest = this.retryDeadline(((Number) iter.next()).intValue());
                        while (iter.hasNext()) {
                            long retry = this.retryDeadline(((Number) iter.next()).intValue());
                            if (earliest > retry) {
                                earliest = retry;
                            }
                        }
                        long retryDelay = earliest - now;
                        if (retryDelay < buffer) {
                            retryDelay = buffer;
                        }
                        long expiry = this.baseTime + 15000L;
                        long timeout = expiry - now;
                        if (timeout < 1) {
                            timeout = 1;
                        }
                        long delay = Math.min(retryDelay, timeout);
                        this.pendingTask = this.executor.schedule(new SessionCheckTask(this, sessionId, 2), delay, TimeUnit.MILLISECONDS);
                        k = 0;
                    } else {
                        // Expiry records the overdue slots, ends the session and closes the
                        // tracker, so startSession can no longer succeed.
                        this.expiredMask = active;
                        this.currentSession = null;
                        this.activeMask = 0;
                        this.closed = true;
                        this.pendingTask = null;
                        k = 1;
                    }
                } else {
                    k = 0;
                }
            }
        }
        // The callback runs after the lock is released.
        if (k != 0) {
            this.expiryCallback.call();
        }
    }

    /**
     * Removes one ready, active slot from the current session when the caller's token matches. It
     * returns true only when this happens before the slot's deadline, and the last such drop ends
     * the session and cancels the pending task. A drop at or after the deadline returns false and
     * runs checkSession for the session.
     */
    public final boolean drop(int slot, byte[] token) {
        SessionToken session;
        long sessionId;
        LocalSnapshot snap;
        Object obj = this.lock;
        synchronized (obj) {
            SessionToken local = this.currentSession;
            if (local == null) {
                return false;
            }
            // An out-of-range slot, an inactive or not-ready slot, or a token mismatch returns
            // false without touching any state.
            if (this.closed || slot < 0 || slot >= this.penaltyMillis.length || (this.activeMask & (1 << slot)) == 0 || (this.readyMask & (1 << slot)) == 0 || !Arrays.equals(token, local.discreteToken)) {
                return false;
            }
            sessionId = local.id;
        }
        // The snapshot is taken outside the lock, so every condition is checked again below in
        // case the session changed meanwhile.
        snap = this.snapshot(sessionId);
        if (snap == null) {
            return false;
        }
        Object obj2 = this.lock;
        boolean refund = false;
        int notify = 1;
        synchronized (obj2) {
            session = this.currentSession;
            if (session != null && !this.closed && session.id == snap.sessionId && (this.activeMask & (1 << slot)) != 0 && (this.readyMask & (1 << slot)) != 0 && Arrays.equals(token, session.discreteToken)) {
                this.updateCounters(snap);
                long now = ((Number) this.clock.get()).longValue();
                long retry = this.retryDeadline(slot);
                if (now < retry) {
                    refund = true;
                    notify = 0;
                    this.activeMask = this.activeMask & ~(1 << slot);
                    if (this.activeMask == 0) {
                        this.currentSession = null;
                        Future scheduled = this.pendingTask;
                        if (scheduled != null) {
                            scheduled.cancel(false);
                        }
                        this.pendingTask = null;
                    }
                }
            } else {
                notify = 0;
            }
        }
        if (notify != 0) {
            this.checkSession(sessionId);
        }
        return refund;
    }

    /**
     * Returns null when the tracker is closed or sessionId is not current; otherwise reads each
     * slot's count and stamp from the providers outside the lock. The session may end before the
     * readings return, so callers check again under the lock.
     */
    public final LocalSnapshot snapshot(long sessionId) {
        int length;
        long[] counts;
        long[] boundaries;
        Object obj = this.lock;
        synchronized (obj) {
            if (this.closed) {
                return null;
            }
            SessionToken session = this.currentSession;
            if (session == null || session.id != sessionId) {
                return null;
            }
            length = this.startCounts.length;
        }
        counts = new long[length];
        for (int i = 0; i < length; i++) {
            counts[i] = ((Number) this.startCountProvider.invoke(i)).longValue();
        }
        boundaries = new long[length];
        for (int i = 0; i < length; i++) {
            boundaries[i] = ((Number) this.stampProvider.invoke(i)).longValue();
        }
        return new LocalSnapshot(sessionId, counts, boundaries);
    }

    /**
     * Must run under lock with a snapshot of the current session, and only active slots change.
     * Penalty rises to the count increase since start, with a negative increase treated as 0 and a
     * cap of 5000.
     */
    public final void updateCounters(LocalSnapshot snap) {
        int length = this.penaltyMillis.length;
        for (int idx = 0; idx < length; idx++) {
            if ((this.activeMask & 1 << idx) != 0) {
                long delta = snap.counts[idx] - this.startCounts[idx];
                if (delta < 0) {
                    delta = 0;
                }
                long[] penalties = this.penalty;
                penalties[idx] = Math.max(penalties[idx], Math.min(5000L, delta));
                long now = ((Number) this.clock.get()).longValue();
                long stamp = snap.stamps[idx];
                // With no failure recorded, a stamp that moved past its start value and lies
                // between baseTime and now, under 5000 ms old, raises extraPenalty to min(5000,
                // now - baseTime). Example: an increase of 1200 and a fresh stamp with now -
                // baseTime = 2500 give penaltyMillis min(5000, 3700) = 3700.
                if (this.lastFailedAt[idx] < 0 && stamp > this.startStamps[idx]) {
                    long base = this.baseTime;
                    if (stamp >= base && stamp <= now && now - stamp < 5000L) {
                        long[] extra = this.extraPenalty;
                        extra[idx] = Math.max(extra[idx], Math.min(5000L, now - base));
                    }
                }
                this.penaltyMillis[idx] = Math.min(5000L, this.penalty[idx] + this.extraPenalty[idx]);
            }
        }
    }

    /**
     * Ends any session and empties all slot arrays, but leaves closed and expiredMask unchanged;
     * tasks still holding the old id then fail the id checks.
     */
    public final void reset() {
        Object obj = this.lock;
        synchronized (obj) {
            sessionCounter++;
            currentSession = null;
            this.readyMask = 0;
            this.activeMask = 0;
            this.startCounts = new long[0];
            this.penaltyMillis = new long[0];
            this.startStamps = new long[0];
            this.extraPenalty = new long[0];
            this.penalty = new long[0];
            this.lastFailedAt = new long[0];
            Future scheduled = this.pendingTask;
            if (scheduled != null) {
                scheduled.cancel(false);
            }
            this.pendingTask = null;
        }
    }

    /**
     * True only while the tracker is open and sessionId names the current session.
     */
    public final boolean isActiveSession(long sessionId) {
        Object obj = this.lock;
        synchronized (obj) {
            if (this.closed) {
                return false;
            }
            SessionToken active = this.currentSession;
            if (active == null || active.id != sessionId) {
                return false;
            }
            return true;
        }
    }
}
