/*
 * Holds no state; the private constructor makes companion the only instance.
 */
package unnamed;

// The window metrics of the app (companion: the calculators).
public final class WindowMetricsHost {
    public static final WindowMetricsHost companion = new WindowMetricsHost();

    private WindowMetricsHost() {
    }
}
