/*
 * An immutable route update tagged with a generation number and its session key. The routes list
 * is held as given, not copied.
 */
package unnamed;

import java.util.List;

/** A route update asked for by the routing layer, valid only for its session. */
public final class RouteConfig {
    public final List routes;
    public final long generation;
    public final Object sessionKey;

    public RouteConfig(List routes, long generation, Object sessionKey) {
        this.routes = routes;
        this.generation = generation;
        this.sessionKey = sessionKey;
    }
}
