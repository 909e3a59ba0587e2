/*
 * Pairs formatted TextContent with a Mapping; callers convert a cursor offset one way with
 * originalToTransformed and back with transformedToOriginal, so a selection stays on the same
 * characters.
 */
package unnamed;

// Text as shown after formatting, and how cursor offsets map between the raw and shown text.
public final class FormattedText {
    public final TextContent text;
    public final Mapping mapping;

    public FormattedText(TextContent text, Mapping mapping) {
        this.text = text;
        this.mapping = mapping;
    }

    // Maps cursor offsets between the original and the formatted text.
    public interface Mapping {
        int originalToTransformed(int offset);

        int transformedToOriginal(int offset);
    }
}
