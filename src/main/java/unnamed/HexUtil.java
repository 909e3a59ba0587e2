/*
 * Parses hex through a 128-entry lookup table that is filled once at class load. parseByte
 * combines two table lookups into one byte, and divide counts whole blocks.
 */
package unnamed;

/** Hex parsing: DIGITS maps a character to its value (-1 when not a hex digit). */
public final class HexUtil {
    public static final int[] DIGITS = new int[128];

    static {
        java.util.Arrays.fill(DIGITS, -1);
        for (int i = 0; i < 10; i++) {
            DIGITS['0' + i] = i;
        }
        for (int i = 0; i < 6; i++) {
            DIGITS['a' + i] = 10 + i;
            DIGITS['A' + i] = 10 + i;
        }
    }

    private HexUtil() {
    }

    /** The byte of the two hex digits at offset. */
    public static byte parseByte(String s, int offset) {
        // The first digit becomes the high nibble. "7f" gives (7 << 4) | 15 = 127, and "ff" gives
        // 255, which the cast turns into byte -1.
        return (byte) ((digit(s, offset) << 4) | digit(s, offset + 1));
    }

    private static int digit(String s, int index) {
        char c = s.charAt(index);
        // Characters at 128 or above fall outside the table, so they count as non-digits and raise
        // NumberFormatException like any other bad character. An offset past the end throws from
        // charAt instead.
        int v = c < 128 ? DIGITS[c] : -1;
        if (v < 0) {
            throw new NumberFormatException("Expected a hexadecimal digit at index " + index + ", but was " + c);
        }
        return v;
    }

    /** How many whole blocks of size fit in total (part names the counted block, for the caller). */
    public static long divide(long total, long size, int part) {
        // Zero or negative totals give 0. For a positive total, size must not be zero or the
        // division throws ArithmeticException. Total 10 with size 4 gives 2.
        return total <= 0 ? 0 : total / size;
    }
}
