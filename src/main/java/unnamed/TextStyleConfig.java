/*
 * Holds a text style that is built from explicit values plus a default mask, and that also
 * produces the matching span style. copy merges a base style with new values bit by bit.
 * layoutEquals and equals compare the styles with and without colour.
 */
package unnamed;

/**
 * A text style: colour, font size, weight and family, letter spacing, alignment and line height.
 * Constructor and copy take a mask of default bits (Kotlin's default-argument mask): a set bit
 * leaves that field at its default (constructor) or at the copied style's value (copy). Bits:
 * 0 colour, 1 font size, 2 weight, 5 family, 7 letter spacing, 15 alignment, 17 line height.
 */
public final class TextStyleConfig {
    // Color.Unspecified
    public static final long UNSPECIFIED_COLOR = 16L;
    // TextUnit.Unspecified
    public static final long UNSPECIFIED_UNIT = 0L;
    // TextAlign.Unspecified
    public static final int UNSPECIFIED_ALIGN = Integer.MIN_VALUE;

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    /**
     * Every style gets a fresh ParagraphSettings with its own default settings.
     */
    public final ParagraphSettings paragraph;
    // the character-level part of the style
    public final TextSpanStyle spanStyle;

    public TextStyleConfig(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // For example, mask 1 | 4 makes the colour UNSPECIFIED_COLOR and the weight null, while
        // the other fields keep the values passed in.
        this.color = (mask & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.textAlign = (mask & 32768) != 0 ? UNSPECIFIED_ALIGN : textAlign;
        this.lineHeight = (mask & 131072) != 0 ? UNSPECIFIED_UNIT : lineHeight;
        this.paragraph = new ParagraphSettings();
        // Is built from the already-resolved fields, so a default applied by the mask also reaches
        // the span. The span has no background (UNSPECIFIED_COLOR) and mask 0.
        this.spanStyle = new TextSpanStyle(this.color, this.fontSize, this.fontWeight, null, null, this.fontFamily, null, this.letterSpacing, null, null, null, UNSPECIFIED_COLOR, null, null, 0);
    }

    /** A copy of style; a set mask bit keeps style's value, a clear one takes the argument. */
    public static TextStyleConfig copy(TextStyleConfig style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, Object unusedA, Object unusedB, int mask) {
        // Passes mask 0 because the choice between the base style's value and the argument is
        // already made. For example, mask 2 keeps style.fontSize and takes every other value from
        // the arguments.
        return new TextStyleConfig(
                (mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                (mask & 32768) != 0 ? style.textAlign : textAlign,
                (mask & 131072) != 0 ? style.lineHeight : lineHeight,
                0);
    }

    public final long color() {
        return color;
    }

    /** True when the two styles lay text out alike: everything but the colour matches. */
    public final boolean layoutEquals(TextStyleConfig other) {
        // Two styles that differ only in colour can share a layout, for example when only a
        // recolour is needed.
        return this == other || (other != null && fontSize == other.fontSize && java.util.Objects.equals(fontWeight, other.fontWeight)
                && java.util.Objects.equals(fontFamily, other.fontFamily) && letterSpacing == other.letterSpacing
                && textAlign == other.textAlign && lineHeight == other.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleConfig)) {
            return false;
        }
        TextStyleConfig o = (TextStyleConfig) other;
        // Compares the seven values only; paragraph and spanStyle are derived from them.
        return o.color == color && o.fontSize == fontSize && java.util.Objects.equals(o.fontWeight, fontWeight)
                && java.util.Objects.equals(o.fontFamily, fontFamily) && o.letterSpacing == letterSpacing
                && o.textAlign == textAlign && o.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps hashCode consistent with
        // equals.
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
