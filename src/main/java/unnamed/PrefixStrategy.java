/*
 * Maps cursor offsets between the raw text and its display, which has one extra leading character.
 */
package unnamed;

// Offsets of text with a one-character prefix ("+").
public final class PrefixStrategy implements FormattedText.Mapping {
    public final int maxLength;

    public PrefixStrategy(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final int originalToTransformed(int offset) {
        // Every original offset shifts right by one, so 3 becomes 4.
        return offset + 1;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        // Clamped at zero, so offset 0, before the prefix, maps to 0, while offset 5 maps to 4.
        return Math.max(0, offset - 1);
    }
}
