/*
 * Checks whether a text starts with a prefix, with or without case sensitivity.
 */
package unnamed;

// Text prefix checks.
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean hasPrefix(String text, boolean ignoreCase, String prefix) {
        // Returns false when the prefix is longer than the text, returns true for an empty prefix,
        // and throws if text is null.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean matches(String text, boolean ignoreCase, String prefix) {
        return hasPrefix(text, ignoreCase, prefix);
    }
}
