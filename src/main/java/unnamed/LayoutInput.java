/*
 * An immutable bundle of every input to one text layout, set once in the constructor and read
 * through public fields. The constraints stay packed in one long. Density, direction and font
 * resolver are kept as untyped references.
 */
package unnamed;

import java.util.List;

/**
 * Everything a text layout was made from: text, style, placeholders, line limit, wrapping,
 * overflow mode, density, direction, fonts and constraints.
 */
public final class LayoutInput {
    public final AnnotatedText text;
    public final TextStyleConfig style;
    public final List placeholders;
    /**
     * Stored as given; nothing here checks that it is positive.
     */
    public final int maxLines;
    public final boolean softWrap;
    /**
     * An int code for the overflow mode, kept without any check.
     */
    public final int overflow;
    public final Object density;
    public final Object layoutDirection;
    public final Object fontResolver;
    public final long constraints;

    public LayoutInput(AnnotatedText text, TextStyleConfig style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Object density, Object layoutDirection, Object fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
