/*
 * Tests whether s starts with prefix, with or without case, by regionMatches at offset zero.
 */
package unnamed;

/** Prefix tests (Kotlin's startsWith). */
public final class StringMatches {
    private StringMatches() {
    }

    public static boolean startsWith(String s, boolean ignoreCase, String prefix) {
        // An empty prefix always matches; a prefix longer than s never does.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
