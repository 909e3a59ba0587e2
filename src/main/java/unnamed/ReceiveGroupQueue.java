/*
 * Lets at most one of four receive groups hold the queue at a time, handing it over in round-robin
 * order. acquire marks its group as waiting and blocks on the shared lock until no group is
 * current and its slot is the first waiting one when scanning from nextIndex. release clears the
 * current group, moves nextIndex past it and wakes the waiters. close retires the queue, so every
 * waiter and every later acquire fails with IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ReceiveGroupQueue implements Closeable {
    public final Object lock = new Object();
    /**
     * slots[i] is true while group i is waiting inside acquire.
     */
    public final boolean[] slots = new boolean[4];
    public boolean retired;
    /**
     * The group holding the queue, or -1 when none does.
     */
    public int currentGroup = -1;
    /**
     * Where the next scan for a waiting group starts.
     */
    public int nextIndex;

    /**
     * groupIndex must be 0 to 3 and neither waiting nor current; a non-null state lets the caller
     * be woken by a signal and then run retry outside the lock.
     */
    public final void acquire(int groupIndex, ReceiveState state, Supplier retry) {
        try {
            if (retry == null) {
                throw null;
            }
            synchronized (this.lock) {
                if (groupIndex < 0 || groupIndex >= 4) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (this.slots[groupIndex] || this.currentGroup == groupIndex) {
                    throw new IllegalStateException("Check failed.");
                }
                if (this.retired) {
                    throw new IOException("QUIC receive group retired");
                }
                this.slots[groupIndex] = true;
                if (this.currentGroup < 0) {
                    // First queued group, starting at nextIndex
                    int nextGroup = -1;
                    // For example, nextIndex 2 with slots 0 and 3 set scans 2 and then 3, and
                    // picks 3.
                    for (int i = 0; i < 4; i++) {
                        int candidate = (this.nextIndex + i) % 4;
                        if (this.slots[candidate]) {
                            nextGroup = candidate;
                            break;
                        }
                    }
                    // Fast path: when this group is first in line, it takes the queue at once
                    // without waiting.
                    if (nextGroup == groupIndex) {
                        this.slots[groupIndex] = false;
                        this.currentGroup = groupIndex;
                        return;
                    }
                }
            }
            // Signalling works only when a state is given; if retry later returns false,
            // signalling is switched off and the loop falls back to plain waiting.
            boolean signalEnabled = state != null;
            boolean firstPass = true;
            boolean acquired = false;
            try {
                while (true) {
                    // 0: waited, 1: acquired, 2: signalled
                    int outcome;
                    synchronized (this.lock) {
                        if (this.retired) {
                            throw new IOException("QUIC receive group retired");
                        }
                        // An error set on the state by other code aborts the wait and is thrown
                        // from here.
                        if ((state != null ? state.error : null) != null) {
                            ErrorWrapper failure = state.error;
                            throw failure;
                        }
                        check: {
                            if (this.currentGroup < 0) {
                                int nextGroup = -1;
                                for (int i = 0; i < 4; i++) {
                                    int candidate = (this.nextIndex + i) % 4;
                                    if (this.slots[candidate]) {
                                        nextGroup = candidate;
                                        break;
                                    }
                                }
                                if (nextGroup == groupIndex) {
                                    this.slots[groupIndex] = false;
                                    this.currentGroup = groupIndex;
                                    acquired = true;
                                    outcome = 1;
                                    break check;
                                }
                            }
                            if (state != null) {
                                state.active = true;
                                state.ready = signalEnabled;
                            }
                            if (signalEnabled) {
                                // Only the first pass, or a pass after notified was set, skips the
                                // wait, so retry runs once per signal.
                                if (!firstPass && !state.notified) {
                                    this.lock.wait();
                                    outcome = 0;
                                    break check;
                                }
                                state.notified = false;
                                firstPass = false;
                                outcome = 2;
                            } else {
                                this.lock.wait();
                                outcome = 0;
                            }
                        }
                    }
                    if (outcome == 1) {
                        return;
                    }
                    // retry is called outside the lock, so it can block without holding up release
                    // or close.
                    if (outcome == 2 && !(Boolean) retry.get()) {
                        synchronized (this.lock) {
                            state.ready = false;
                            state.notified = false;
                            signalEnabled = false;
                        }
                    }
                }
            } finally {
                // On every exit, active, notified and error are cleared on the state.
                synchronized (this.lock) {
                    if (state != null) {
                        state.active = false;
                        state.notified = false;
                        state.error = null;
                    }
                    // A group that gives up removes its slot and wakes the others, since it may
                    // have been first in line and blocking them.
                    if (!acquired) {
                        this.slots[groupIndex] = false;
                        this.lock.notifyAll();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException, and InterruptedException from wait,
            // propagate unchanged even though acquire declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void release(int groupIndex) {
        synchronized (this.lock) {
            if (this.currentGroup != groupIndex) {
                throw new IllegalStateException("Check failed.");
            }
            this.currentGroup = -1;
            // For example, releasing group 3 sets nextIndex to 0, so the group after the releaser
            // is preferred next.
            this.nextIndex = (groupIndex + 1) % 4;
            this.lock.notifyAll();
        }
    }

    @Override // java.io.Closeable
    public final void close() {
        synchronized (this.lock) {
            // Waiters wake up and throw IOException; the current holder is affected only when it
            // next calls acquire.
            this.retired = true;
            this.lock.notifyAll();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
