package unnamed;

/** Box layout helpers of the Link screens: create makes the box's measure policy (rememberBoxMeasurePolicy). */
public final class ThemeTypography {
    private ThemeTypography() {
    }

    public static k84 create(Alignments alignment, boolean propagateMinConstraints) {
        return new k84(alignment == null ? Alignments.TOP_START : alignment, propagateMinConstraints);
    }
}
