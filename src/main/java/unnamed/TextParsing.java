/*
 * Turns text into a value, returning null when the text does not parse.
 */
package unnamed;

// Parses text values.
public final class TextParsing {
    private TextParsing() {
    }

    // "true" or "false" (any case); null for anything else.
    public static Boolean toBooleanOrNull(String text) {
        // equalsIgnoreCase returns false for a null argument, so a null text falls through and
        // yields null. Surrounding spaces are not trimmed, so " true" also yields null.
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
