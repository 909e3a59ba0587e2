/*
 * Maps offsets between original and formatted text as the identity, for text whose formatting adds
 * or removes no characters.
 */
package unnamed;

// Offsets that the formatting leaves unchanged.
public final class NoOp implements FormattedText.Mapping {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOp INSTANCE = new NoOp();

    @Override
    public final int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        return offset;
    }
}
