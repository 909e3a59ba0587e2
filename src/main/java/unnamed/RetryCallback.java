/*
 * A NoArgFunction that first runs the caller's check and then asks the manager whether the
 * generation captured at creation is still current.
 */
package unnamed;

/**
 * The checkpoint of a request on one route: the caller's own check, then the route generation,
 * so a reset of the routes stops the request.
 */
public final class RetryCallback implements NoArgFunction {
    public final NoArgFunction callerCheck;
    public final ProxyRouteManager manager;
    public final long generation;
    public final int kind;

    public RetryCallback(NoArgFunction callerCheck, ProxyRouteManager manager, long generation, int kind) {
        this.callerCheck = callerCheck;
        this.manager = manager;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // An exception from the caller's check propagates before the generation is consulted.
        callerCheck.a();
        manager.checkGeneration(generation);
        // Reached only when both checks pass without throwing.
        return UnitValue.INSTANCE;
    }
}
