/*
 * Builds the measure policy of a box from an alignment and a flag for propagating minimum
 * constraints.
 */
package unnamed;

/** Box layout helpers of the Link screens: create makes the box's measure policy (rememberBoxMeasurePolicy). */
public final class ThemeTypography {
    private ThemeTypography() {
    }

    public static BoxMeasurePolicy create(Alignments alignment, boolean propagateMinConstraints) {
        // A null alignment falls back to TOP_START.
        return new BoxMeasurePolicy(alignment == null ? Alignments.TOP_START : alignment, propagateMinConstraints);
    }
}
