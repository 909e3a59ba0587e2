/*
 * Parses text into numbers, returning null for text that cannot be parsed.
 */
package unnamed;

/** Whole-number parsing (Kotlin's toIntOrNull). */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseOrNull(String s) {
        // Only forwards to Numbers, so both give the same results.
        return Numbers.toIntOrNull(s);
    }

    /** A whole number (Long) or a decimal (Double), or null when the text is neither. */
    public static Number toNumberOrNull(String s) {
        try {
            // Whole numbers are tried first, so "42" gives a Long 42, and "4.2" fails here and
            // falls through to Double.
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            try {
                // Also catches forms Long rejects, such as "1e3", which becomes 1000.0, or a value
                // beyond the Long range.
                return Double.valueOf(s);
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }
}
