/*
 * Packs a text range into one long, with start in the high 32 bits and end in the low 32. Static
 * helpers read the packed form without allocating an object. Start may be greater than end, as in
 * a backward selection, so min and max give the ordered bounds.
 */
package unnamed;

/** A text range packed in a long: start in the high 32 bits, end in the low 32. */
public final class TextPlacement {
    public final long packed;
    /**
     * Always holds the same bits as packed.
     */
    public final long value;

    public TextPlacement(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public static int start(long range) {
        // An arithmetic shift followed by an int cast recovers a start value that was negative.
        return (int) (range >> 32);
    }

    public static int end(long range) {
        // Masking keeps only the low word. For example, of(5, 2) gives start 5 and end 2.
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int min(long range) {
        // For the of(5, 2) example, min is 2 and max is 5, whatever the direction of the range.
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int getMin(long range) {
        return min(range);
    }

    public static int getMax(long range) {
        return max(range);
    }

    public static boolean isCollapsed(long range) {
        // A range is collapsed when it is a bare caret: of(3, 3) is collapsed, while of(3, 4) is
        // not.
        return start(range) == end(range);
    }

    public static boolean rangeEquals(long a, long b) {
        // Two ranges are equal only when start and end both match, so of(2, 5) and of(5, 2) are
        // not equal.
        return a == b;
    }

    public static boolean sameAs(long a, long b) {
        return a == b;
    }

    public static String describe(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Compares the packed bits, which is consistent with hashCode.
        return other instanceof TextPlacement && ((TextPlacement) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }

    /** The range from start to end, packed. */
    public static long of(int start, int end) {
        // Masking end keeps a negative end from sign-extending over start. For example, of(1, 4)
        // is 0x0000000100000004.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
