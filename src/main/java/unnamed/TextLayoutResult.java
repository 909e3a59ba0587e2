package unnamed;

/** A laid-out text and its origin in the text field: positions are translated into layout coordinates. */
public final class TextLayoutResult {
    /**
     * Holds the line layout that translated positions are measured against.
     */
    public final LineLayout layout;
    // x's float bits in the high 32 bits, y's in the low 32
    public final long origin;

    /**
     * The origin is given in the field's coordinates, packed the same way as the positions passed
     * to translatePosition.
     */
    public TextLayoutResult(LineLayout layout, long origin) {
        this.layout = layout;
        this.origin = origin;
    }

    /** A position of the field (packed x, y) relative to the layout. */
    public final long translatePosition(long position) {
        // The x coordinate is unpacked from the high 32 bits of both values and subtracted. For
        // example, a position at (30, 50) with the origin at (10, 20) gives x = 20.
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (this.origin >> 32));
        // Casting to int keeps the low 32 bits, which hold y. In the same example y = 50 − 20 =
        // 30.
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) this.origin);
        // Masking y's bits stops a negative y, whose sign bit is set, from spreading into the high
        // half where x lives.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
