/*
 * Keeps three final packed colour longs, set in constructor order: primary, surface, then content
 * on the surface.
 */
package unnamed;

/** Colours of a payment form as packed ARGB values. */
public final class ColorScheme {
    public final long primary;
    public final long surface;
    public final long onSurface;

    public ColorScheme(long primary, long surface, long onSurface) {
        this.primary = primary;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
