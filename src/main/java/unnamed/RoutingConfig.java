/*
 * A static holder of the one shared RoutingDefaults instance.
 */
package unnamed;

/**
 * The app-routing defaults and limits in force.
 */
public final class RoutingConfig {
    public static final RoutingDefaults defaults = new RoutingDefaults();
}
