/*
 * Maps cursor offsets between text and a copy of it that has three extra characters inserted at
 * after.
 */
package unnamed;

// Offsets of text with " - " after the first `after` characters.
public final class HyphenStrategy implements FormattedText.Mapping {
    public final int after;

    public HyphenStrategy(int after) {
        this.after = after;
    }

    @Override
    public final int originalToTransformed(int offset) {
        // Offsets before after are unchanged, and from after on they move by three. With after 4,
        // offset 4 maps to 7.
        return offset < this.after ? offset : offset + 3;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        if (offset <= this.after) {
            return offset;
        }
        // Offsets inside the three inserted characters snap back to after. With after 4,
        // transformed offsets 5 to 7 map to 4, and 8 maps to 5.
        return offset <= this.after + 3 ? this.after : offset - 3;
    }
}
