/*
 * Maps offsets between a field's text and its shown text; both directions are identity here.
 */
package unnamed;

/**
 * Maps offsets of a field's text to offsets of the text as shown. Kind 0 shows the text as it is
 * (both flags are kept for the caller that derives state from them).
 */
public final class OffsetMapping {
    public final int kind;
    public final boolean first;
    public final boolean second;

    public OffsetMapping(int kind, boolean first, boolean second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both methods return offset unchanged whatever kind and the flags hold, so offset 5 maps to 5
     * and back.
     */
    public final int toTransformed(int offset) {
        return offset;
    }

    public final int toOriginal(int offset) {
        return offset;
    }
}
