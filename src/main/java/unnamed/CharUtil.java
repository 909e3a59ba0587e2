/*
 * Exact equality decides first; with ignoreCase, characters also match when their uppercase forms
 * match.
 */
package unnamed;

/** Character comparison, optionally ignoring case. */
public final class CharUtil {
    private CharUtil() {
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char ua = Character.toUpperCase(a);
        char ub = Character.toUpperCase(b);
        // The lowercase check of the uppercased values catches pairs whose uppercase forms differ
        // but fold to one lowercase character.
        return ua == ub || Character.toLowerCase(ua) == Character.toLowerCase(ub);
    }
}
