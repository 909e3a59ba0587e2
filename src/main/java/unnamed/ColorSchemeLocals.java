/*
 * Creates the one shared key when the class loads; each colour literal is shifted left 32 bits, so
 * its low colour-space bits are 0, which is sRGB.
 */
package unnamed;

/** Composition locals of the theme colours; the default is a light scheme. */
public final class ColorSchemeLocals {
    public static final ColorSchemeKey LOCAL_COLOR_SCHEME = new ColorSchemeKey(
            new ColorSchemeValues(0xFF1B1B1FL << 32, 0xFFFFFBFEL << 32, 0xFF6750A4L << 32, 0xFFE7E0ECL << 32, false));

    private ColorSchemeLocals() {
    }
}
