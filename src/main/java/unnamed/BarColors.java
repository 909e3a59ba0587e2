/*
 * Immutable pair of packed int colours for a system bar; which one applies depends on whether the
 * bar is translucent.
 */
package unnamed;

/** Colours of a system bar: defaultColor normally, altColor when the bar is translucent. */
public final class BarColors {
    public final int defaultColor;
    public final int altColor;

    public BarColors(int defaultColor, int altColor) {
        this.defaultColor = defaultColor;
        this.altColor = altColor;
    }
}
