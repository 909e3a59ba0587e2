/*
 * Constant limits read by RoutingParser, and by RoutingStore when it falls back; the mode defaults
 * to ALL.
 */
package unnamed;

/**
 * Limits of the app-routing settings.
 */
public final class RoutingDefaults {
    public final String mode = AppRouteConfigurator.ALL;
    public final int maxPackages = 500;
    public final int maxPackageLength = 255;
}
