/*
 * Carries the density factor and lookahead flag of one pass, and converts dp to pixels.
 */
package unnamed;

/**
 * The context of one measure pass: the screen density and whether the pass looks ahead.
 */
public final class MeasureContext implements DensityScope, LayoutPhase {
    public final float density;
    public final boolean lookahead;

    public MeasureContext(float density, boolean lookahead) {
        this.density = density;
        this.lookahead = lookahead;
    }

    @Override
    public final int toPx(float dp) {
        // Rounds to the nearest pixel: 1.5dp at density 2.75 is 4.125, giving 4.
        return Math.round(dp * density);
    }

    @Override
    public final boolean isLookahead() {
        return lookahead;
    }
}
