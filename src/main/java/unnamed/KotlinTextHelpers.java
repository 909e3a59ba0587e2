/*
 * Two static string helpers: one splits text on several delimiters, and the other strips every
 * trailing copy of one character.
 */
package unnamed;

/**
 * Kotlin text helpers under their shrunk name: n0 trims a trailing char, d0 splits.
 */
public final class KotlinTextHelpers {
    private KotlinTextHelpers() {
    }

    // The text split at each of the delimiters.
    public static java.util.List d0(CharSequence text, String[] delimiters) {
        // The false and 0 ask Kotlin's split for case-sensitive matching and no limit on the
        // number of parts.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String n0(String text, char trailing) {
        int end = text.length();
        // Walks back over each trailing copy, so ("a//", '/') gives "a", and a string made only of
        // that char gives "".
        while (end > 0 && text.charAt(end - 1) == trailing) {
            end--;
        }
        return text.substring(0, end);
    }
}
