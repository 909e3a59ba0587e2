/*
 * Holds one weight offset and applies it to requested weights, clamping the result.
 */
package unnamed;

/** The system's font weight adjustment (Configuration.fontWeightAdjustment, API 31; 0 before), added to every requested weight. */
public final class ConnectivityFlags {
    public final int weightAdjustment;

    public ConnectivityFlags(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }

    /** The weight to use for a requested one: adjusted, kept within 1..1000. */
    public int adjust(int weight) {
        // With an adjustment of 300, weight 800 gives 1100 and is clamped to 1000. With -300,
        // weight 100 gives -200 and becomes 1.
        return Math.max(1, Math.min(1000, weight + weightAdjustment));
    }
}
