/*
 * One shared MetricsSource whose provider reads the density from the given context each time it is
 * called.
 */
package unnamed;

// Where window metrics take their density from by default: the context's resources.
public final class WindowMetricsDefaults {
    public static final MetricsSource source = new MetricsSource(
            (DensityProvider) context -> context.getResources().getDisplayMetrics().density);

    private WindowMetricsDefaults() {
    }
}
