package unnamed;

/**
 * The point a layer scales and rotates around, as fractions of its size packed as float bits
 * (x high, y low).
 */
public final class PivotPoint {
    public final long packed;

    public PivotPoint(float x, float y) {
        // The mask keeps a negative y's sign bits from overwriting x in the high half.
        this.packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
