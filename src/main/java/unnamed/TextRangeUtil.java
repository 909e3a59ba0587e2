/*
 * Compares packed text ranges.
 */
package unnamed;

/** Packed text ranges (start in the high 32 bits, end in the low 32). */
public final class TextRangeUtil {
    private TextRangeUtil() {
    }

    public static boolean sameRange(long first, long second) {
        // Ranges match only when both start and end are equal, so a reversed range does not count
        // as the same.
        return first == second;
    }
}
