/*
 * Tests a prefix with regionMatches; an empty prefix always matches and a longer one never does.
 */
package unnamed;

// String helpers (Kotlin's startsWith with ignoreCase).
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
