/*
 * Parses decimal text to an Integer, returning null whenever parsing fails.
 */
package unnamed;

/** Number parsing (Kotlin's toIntOrNull). */
public final class Numbers {
    private Numbers() {
    }

    public static Integer toIntOrNull(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            // Overflow and null input also land here: "2147483648" gives null.
            return null;
        }
    }
}
