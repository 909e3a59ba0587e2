/*
 * Thin delegates to StringOps: a blank test, and two equal ways to keep the first n characters.
 */
package unnamed;

/** Text helpers: blank test, and the first n characters (Kotlin's take). */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * An empty text is blank too, since StringOps.isBlank finds no non-whitespace character to
     * reject.
     */
    public static boolean isBlank(CharSequence s) {
        return StringOps.isBlank(s);
    }

    /** The first n characters, or the whole text when shorter. */
    public static String substringFrom(String s, int n) {
        return StringOps.truncate(s, n);
    }

    /** The first n characters (same as substringFrom). */
    public static String truncate(String s, int n) {
        return StringOps.truncate(s, n);
    }
}
