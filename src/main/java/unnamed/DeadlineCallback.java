/*
 * Chains three checks into one no-argument function that a route probe can call repeatedly. It
 * stops as soon as the caller is cancelled, the route generation has moved on, or the probe
 * deadline has passed.
 */
package unnamed;

/**
 * The checkpoint of a route probe through a proxy: the caller's check, the route generation and
 * the probe's own deadline.
 */
public final class DeadlineCallback implements NoArgFunction {
    public final NoArgFunction callerCheck;
    public final ProxyRouteManager manager;
    public final long generation;
    public final Deadline deadline;

    public DeadlineCallback(NoArgFunction callerCheck, ProxyRouteManager manager, long generation, Deadline deadline) {
        this.callerCheck = callerCheck;
        this.manager = manager;
        this.generation = generation;
        this.deadline = deadline;
    }

    @Override
    public final Object a() {
        // The checks run in a fixed order: the caller's check, then the generation, then the
        // deadline. The first one to throw stops the rest.
        callerCheck.a();
        manager.checkGeneration(generation);
        deadline.throwIfExpired();
        return UnitValue.INSTANCE;
    }
}
