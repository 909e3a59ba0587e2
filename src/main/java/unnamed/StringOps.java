/*
 * Pure string helpers on java.lang.String; each returns a string or a flag and changes no state.
 */
package unnamed;

/** String helpers (Kotlin's text functions). */
public final class StringOps {
    private StringOps() {
    }

    /**
     * An empty sequence counts as blank, since the loop finds no character to reject.
     */
    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first n characters, or the whole string when shorter. */
    public static String truncate(String s, int n) {
        // When n is at least the length the same string comes back; a negative n makes substring
        // throw.
        return s.length() <= n ? s : s.substring(0, n);
    }

    public static String replace(String s, String old, String replacement) {
        return s.replace(old, replacement);
    }

    /** The part before the first delimiter, or the whole string without one. */
    public static String substringBefore(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    /** The string without trailing copies of c. */
    public static String trimEnd(String s, char c) {
        int end = s.length();
        // Stops at index zero, so a string made only of c gives an empty string, e.g. "xx" with
        // 'x' gives "".
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    /** The part after the last dot, e.g. "4" of "10.0.0.4". */
    public static String lastSegment(String s) {
        // Without a dot lastIndexOf gives -1, so the whole string is returned.
        return s.substring(s.lastIndexOf('.') + 1);
    }
}
