/*
 * Hands out leases on one active client per network and closes a client only after its users drop
 * to zero. acquire reuses the active entry or retires it and builds a new one through factory;
 * released counts down and retires entries that are no longer active. Every change to active,
 * entries and the entry flags happens under lock, where refresh and close work is only marked and
 * scheduleLocked queues one runnable on the single-thread executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * Keeps one control client per network. Calls lease the client of their network; a client whose
 * network is gone or replaced is closed once its last lease ends. Refreshes (route resets) and
 * closes run one at a time on the gate's own thread (DeferredActionRunnable kind 1), outside the lock.
 */
public final class RequestGate {
    public final Function1 factory;
    public final RegistrationHandler closeHandler;
    public final IndexedFunction refreshHandler;
    public final IndexedFunction usable;
    public final Object lock = new Object();
    public final ArrayList entries = new ArrayList();
    public final Executor executor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(24));
    public GateEntry active;
    public boolean draining;

    public RequestGate(Function1 factory, RegistrationHandler closeHandler, IndexedFunction refreshHandler, IndexedFunction usable) {
        this.factory = factory;
        this.closeHandler = closeHandler;
        this.refreshHandler = refreshHandler;
        this.usable = usable;
    }

    /**
     * Leases the client of network, making one when the active client is for another network or
     * can no longer be used. check runs before the lease is handed out.
     */
    public final ApiLease acquire(Object network, NoArgFunction check) {
        // check runs before the lock is taken, so if it throws no lease is made and users is
        // unchanged.
        check.a();
        GateEntry entry;
        synchronized (lock) {
            entry = active;
            if (entry == null || !entry.network.equals(network) || entry.closePending
                    || !((Boolean) usable.invoke(entry.target))) {
                if (entry != null) {
                    retireLocked(entry);
                }
                // factory and usable run while lock is held, so other gate calls wait until they
                // return.
                entry = new GateEntry(network, factory.invoke(network));
                entries.add(entry);
                active = entry;
            }
            // E.g. acquire(A) with no active entry makes entry A with users 1; a later acquire(B)
            // retires A, which stays open until its lease is released.
            entry.users++;
        }
        return new ApiLease(this, entry);
    }

    // The network's clients reset their routes (its properties changed).
    public final void refresh(Object network) {
        synchronized (lock) {
            for (Object o : entries) {
                GateEntry entry = (GateEntry) o;
                if (entry.network.equals(network) && !entry.closePending) {
                    entry.refreshPending = true;
                }
            }
            scheduleLocked();
        }
    }

    // The network is gone: its clients close once unused.
    public final void retire(Object network) {
        synchronized (lock) {
            for (Object o : entries) {
                GateEntry entry = (GateEntry) o;
                if (entry.network.equals(network)) {
                    retireLocked(entry);
                }
            }
            if (active != null && active.network.equals(network)) {
                active = null;
            }
        }
    }

    public final void released(GateEntry entry) {
        synchronized (lock) {
            entry.users--;
            // The active entry stays open at zero users, so the next acquire can reuse it.
            if (entry != active && entry.users <= 0) {
                retireLocked(entry);
            }
        }
    }

    private void retireLocked(GateEntry entry) {
        // Only an unused entry is flagged closePending; one still in use just loses its active
        // status.
        if (entry.users <= 0) {
            entry.closePending = true;
            scheduleLocked();
        } else {
            // Closed by released() when its last lease ends.
            if (active == entry) {
                active = null;
            }
        }
    }

    private void scheduleLocked() {
        // While draining is true no second runnable is queued; the marks left on entries wait for
        // the one already queued.
        if (!draining) {
            draining = true;
            executor.execute(new DeferredActionRunnable(1, this));
        }
    }
}
