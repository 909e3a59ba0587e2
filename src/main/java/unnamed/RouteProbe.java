/*
 * Shared state of one route search: the key (generation and avoided index), two futures for
 * callers, a waiter count, a cancel flag and a deadline object created with the probe.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * One search for a working control route, shared by every caller of one generation that avoids
 * the same index. result completes with (route index, generation); ready completes once the probe
 * has finished, whatever its outcome. All fields change under the manager's lock.
 */
public final class RouteProbe {
    public final long generation;
    public final int index;
    public final CompletableFuture result = new CompletableFuture();
    public final CompletableFuture ready = new CompletableFuture();
    public final Deadline deadline = new Deadline(20000L);
    /**
     * waiters and cancelled are plain fields, so only the manager's lock keeps them consistent
     * between threads.
     */
    public int waiters;
    public boolean cancelled;

    public RouteProbe(long generation, int index) {
        this.generation = generation;
        this.index = index;
    }
}
