/*
 * Holds three packed colour longs, each fixed at construction, in the order the constructor takes
 * them: accent, surface, content on the surface.
 */
package unnamed;

/** The colors of a theme (packed ARGB longs): the accent, the surface, and content on the surface. */
public final class ColorPalette {
    public final long accent;
    public final long surface;
    public final long onSurface;

    public ColorPalette(long accent, long surface, long onSurface) {
        this.accent = accent;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
