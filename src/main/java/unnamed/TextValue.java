/*
 * Holds a text field's text, its packed selection and an optional composing range as one immutable
 * value.
 */
package unnamed;

/**
 * A text field's value: its text, the selection (start in the high 32 bits, end in the low 32)
 * and the composing range (null when none).
 */
public final class TextValue {
    public final String text;
    public final long selection;
    public final Long composition;

    public TextValue(String text) {
        // Puts a collapsed caret after the last character. For example, "abc" gives start 3 and
        // end 3 with no composition. A null text throws.
        this(text, ((long) text.length() << 32) | text.length(), null);
    }

    public TextValue(String text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
