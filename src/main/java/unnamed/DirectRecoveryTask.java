/*
 * Runs one route job for a ProxyRouteManager and records the outcome in the manager's shared
 * fields under manager.lock. Every route check gets three helpers: a checkpoint that can stop it,
 * a clamp that cuts requested waits to the deadline's remaining time, and a registrar that ties
 * cancel actions to the deadline. Kind 1 reports the chosen route through probe.result and always
 * completes probe.ready. Kind 0 only updates the manager's route and backoff state.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Route work of a ProxyRouteManager, run on its executors. Kind 0 tries to move a manager that
 * uses a proxy back to the direct route; kind 1 runs a shared route probe, trying the routes in
 * order (direct first) until one passes the health probe.
 */
public final class DirectRecoveryTask implements Runnable {
    public final ProxyRouteManager manager;
    public final long generation;
    public final RouteProbe probe;
    public final int kind;

    /**
     * Any kind other than 1 runs recoverDirect; this constructor sets no probe.
     */
    public DirectRecoveryTask(ProxyRouteManager manager, long generation, int kind) {
        this.manager = manager;
        this.generation = generation;
        this.probe = null;
        this.kind = kind;
    }

    public DirectRecoveryTask(ProxyRouteManager manager, RouteProbe probe) {
        this.manager = manager;
        // Taken from the probe, so every check compares against the generation the probe started
        // in.
        this.generation = probe.generation;
        this.probe = probe;
        this.kind = 1;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            runProbe();
        } else {
            recoverDirect();
        }
    }

    // The checkpoint, timeout narrowing and cancel registrar of one probe under a deadline.
    private NoArgFunction checkpoint(Deadline deadline) {
        return () -> {
            // Stops the route work by throwing on probe cancellation, or when throwIfExpired or
            // checkGeneration throws; kind 0 has no probe, so only the last two apply.
            if (probe != null && probe.cancelled) {
                throw new CancellationException("Route probe cancelled");
            }
            deadline.throwIfExpired();
            manager.checkGeneration(generation);
            return UnitValue.INSTANCE;
        };
    }

    private static Function1 registrar(Deadline deadline) {
        return action -> {
            // The action runs when the deadline is cancelled; the caller gets registration::get as
            // its handle.
            PairSwitchTask registration = deadline.addCancelListener(() -> ((NoArgFunction) action).a());
            return (NoArgFunction) registration::get;
        };
    }

    public final void runProbe() {
        RouteProbe probe = this.probe;
        try {
            int count = manager.clients.size();
            Exception last = null;
            // The excluded route is tried last, only when every other route failed.
            for (int step = 0; step < count; step++) {
                // With three routes and probe.index 1, steps 0, 1 and 2 try routes 0, 2 and 1;
                // with a negative index they try 0, 1 and 2.
                int route = probe.index >= 0 ? (step == count - 1 ? probe.index : (step >= probe.index ? step + 1 : step)) : step;
                try {
                    manager.checkForUpdate(route, generation, checkpoint(probe.deadline), (Function1) ms -> probe.deadline.clampToRemaining(((Number) ms).longValue()), registrar(probe.deadline));
                } catch (CancellationException e) {
                    // Cancellation skips the remaining routes and reaches the outer catch, which
                    // fails probe.result.
                    throw e;
                } catch (Exception e) {
                    // Other failures move on to the next route; the last one becomes the
                    // IOException's cause.
                    last = e;
                    continue;
                }
                synchronized (manager.lock) {
                    // Rechecked under the lock because the generation may have moved on during the
                    // unlocked check.
                    manager.checkGeneration(generation);
                    if (manager.activeIndex != route) {
                        manager.switchCount++;
                    }
                    manager.activeIndex = route;
                    manager.lastEvent = route == 0 ? "direct_selected" : "proxy_selected";
                    if (route > 0) {
                        // Only a proxy win sets backoffUntil, to now plus the current retry delay.
                        manager.backoffUntil = ((Number) manager.clock.get()).longValue() + manager.retryDelayMillis;
                    }
                }
                probe.result.complete(new Pair(Integer.valueOf(route), Long.valueOf(generation)));
                return;
            }
            // Reached only when every route failed; with no clients the cause is null.
            throw new IOException("No control route", last);
        } catch (Throwable t) {
            probe.result.completeExceptionally(t);
        } finally {
            synchronized (manager.lock) {
                // Clears the shared slot only if it still holds this probe, so a newer probe stays
                // registered.
                if (manager.routeProbe == probe) {
                    manager.routeProbe = null;
                }
            }
            // Completed on every path, after probe.result is settled.
            probe.ready.complete(UnitValue.INSTANCE);
        }
    }

    /**
     * Probes the direct route once. On success the manager moves back to it; on failure the next
     * try waits twice as long (30 s doubling up to 5 min).
     */
    public final void recoverDirect() {
        // A fresh deadline for the single direct check; all three helpers share it.
        Deadline deadline = new Deadline(3000L);
        boolean recovered = false;
        try {
            manager.checkForUpdate(0, generation, checkpoint(deadline), (Function1) ms -> deadline.clampToRemaining(((Number) ms).longValue()), registrar(deadline));
            recovered = true;
        } catch (Exception ignored) {
        }
        synchronized (manager.lock) {
            // A stale task returns without touching any shared state, recoveringDirect included.
            if (generation != manager.generation || manager.closed) {
                return;
            }
            manager.recoveringDirect = false;
            long now = ((Number) manager.clock.get()).longValue();
            if (recovered) {
                if (manager.activeIndex != 0) {
                    manager.switchCount++;
                }
                manager.activeIndex = 0;
                manager.lastEvent = "direct_recovered";
                manager.retryDelayMillis = 30000L;
            } else {
                // Doubling is capped: 30000 gives 60000, then 120000 and 240000, after which
                // min(480000, 300000) holds it at 300000.
                manager.retryDelayMillis = Math.min(manager.retryDelayMillis * 2, 300000L);
                manager.backoffUntil = now + manager.retryDelayMillis;
                manager.lastEvent = "direct_recovery_failed";
            }
        }
    }
}
