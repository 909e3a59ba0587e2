/*
 * Unpacks a dp size stored in a long, where each half holds the raw bits of one float.
 */
package unnamed;

/** Reads the parts of a packed dp size (width float bits high, height low). */
public final class DpConversion {
    private DpConversion() {
    }

    public static float width(long dpSize) {
        // The shift moves the high half down and the cast keeps those 32 bits, which are then
        // reinterpreted as a float.
        return Float.intBitsToFloat((int) (dpSize >> 32));
    }

    public static float height(long dpSize) {
        // The cast keeps only the low 32 bits.
        return Float.intBitsToFloat((int) dpSize);
    }
}
