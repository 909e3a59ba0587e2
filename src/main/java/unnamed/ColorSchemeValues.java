/*
 * Holds five final values and exposes each through a plain accessor with no derivation, so
 * baseColor, surfaceColor, highlightColor and defaultColor return exactly the packed longs passed
 * in.
 */
package unnamed;

/** The colours (packed, ARGB in the high 32 bits) the connection banner reads from the theme. */
public final class ColorSchemeValues {
    public final long base;
    public final long surface;
    public final long highlight;
    public final long fallback;
    public final boolean highlighted;

    /**
     * The arguments come in the order base, surface, highlight, fallback, then the flag;
     * ColorSchemeLocals relies on that order.
     */
    public ColorSchemeValues(long base, long surface, long highlight, long fallback, boolean highlighted) {
        this.base = base;
        this.surface = surface;
        this.highlight = highlight;
        this.fallback = fallback;
        this.highlighted = highlighted;
    }

    public final long baseColor() {
        return this.base;
    }

    public final long surfaceColor() {
        return this.surface;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final long highlightColor() {
        return this.highlight;
    }

    public final long defaultColor() {
        return this.fallback;
    }
}
