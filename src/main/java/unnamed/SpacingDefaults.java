/*
 * A constant holder that cannot be instantiated; narrowGap overlaps more, by 6dp.
 */
package unnamed;

/**
 * Gaps (dp) between a badge and what it decorates: a wide badge (one with content) overlaps less
 * than a small dot. Negative gaps overlap.
 */
public final class SpacingDefaults {
    public static final float wideGap = -4.0F;
    public static final float narrowGap = -6.0F;

    private SpacingDefaults() {
    }
}
