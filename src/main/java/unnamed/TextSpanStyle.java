/*
 * Holds the character-level style of a span as immutable fields. The constructor also derives the
 * paint foreground from the colour, so readers get a ready ForegroundStyle instead of checking the
 * colour themselves.
 */
package unnamed;

/**
 * The character-level style of a text span. Fields of an unset style are null or
 * UNSPECIFIED/0; mask is kept as given.
 */
public final class TextSpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final TextDecorationKind decoration;
    public final ShadowSpec shadow;
    /**
     * Is stored exactly as passed. The constructor does not use it to replace any field with a
     * default.
     */
    public final int mask;
    public final ForegroundStyle foreground;
    public final DrawStyleSpec drawStyle;

    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, TextDecorationKind decoration, ShadowSpec shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.mask = mask;
        // A span with a colour paints with it; otherwise it leaves the foreground unspecified.
        this.foreground = color == 0L || color == ColorValue.UNSPECIFIED ? UnspecifiedStyle.INSTANCE : new ForegroundStyle() {
            @Override
            public BrushSpec brush() {
                return null;
            }

            @Override
            public float alpha() {
                // The anonymous class captures the constructor's color parameter, so its alpha
                // always matches the color it returns.
                return ColorValue.alpha(color);
            }

            @Override
            public long color() {
                return color;
            }
        };
        // No draw style is set here, so this field is always null for styles built by this
        // constructor.
        this.drawStyle = null;
    }
}
