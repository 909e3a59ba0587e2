/*
 * Defines the option list's sizes and provides its typography and colours as composition locals
 * with default values.
 */
package unnamed;

/** The option list's theme: row height and text padding (dp), and the typography and color locals with their defaults. */
public final class ThemeTokens {
    private ThemeTokens() {
    }

    public static final float ROW_HEIGHT = 48.0f;
    public static final float TEXT_PADDING = 13.0f;

    /**
     * Both styles set only the font size, 16 sp and then 14 sp. The mask leaves colour, weight,
     * family, letter spacing, alignment and line height at their defaults.
     */
    public static final LocalKey TYPOGRAPHY = new LocalKey(new Typography(
            new TextStyleConfig(0L, Units.pack(16.0f, 1L << 32), null, null, 0L, 0, 0L, 1 | 4 | 32 | 128 | 32768 | 131072),
            new TextStyleConfig(0L, Units.pack(14.0f, 1L << 32), null, null, 0L, 0, 0L, 1 | 4 | 32 | 128 | 32768 | 131072)));

    /**
     * These three packed colours are the palette used when no other palette is provided.
     */
    public static final LocalKey COLORS = new LocalKey(new ColorPalette(
            ColorValue.pack(0xFF0074D4), ColorValue.pack(0xFFFFFFFF), ColorValue.pack(0xFF30313D)));
}
