/*
 * Maps cursor offsets both ways between raw text and text shown with spaces inserted.
 */
package unnamed;

// Offsets of text with a space after every fourth character (up to maxGroups groups).
public final class SpaceStrategy implements FormattedText.Mapping {
    public final int maxGroups;

    public SpaceStrategy(int maxGroups) {
        this.maxGroups = maxGroups;
    }

    @Override
    public final int originalToTransformed(int offset) {
        // Adds one space per full four characters, capped at maxGroups; for example, offset 9
        // gives 9 + 2 = 11.
        return offset + Math.min(offset / 4, this.maxGroups);
    }

    @Override
    public final int transformedToOriginal(int offset) {
        // Works in groups of five, four characters plus their space; for example, offset 11 gives
        // 11 - 2 = 9.
        return offset - Math.min(offset / 5, this.maxGroups);
    }
}
