/*
 * Stateless text helpers. split walks the text once, trying the delimiters in order at each
 * position; parseBoolean forwards to toBooleanOrNull, and take checks its count before cutting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers: blank test, splitting, prefix before a delimiter, boolean parsing.
 */
public final class Strings {
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // Splits at every occurrence of any delimiter; the first delimiter found at a position wins.
    public static List split(String text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int index = 0;
        outer:
        while (index < text.length()) {
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped, since matching one would add nothing to index and
                // loop forever; with "a" before "ab", the text "xaby" splits at "a" into "x" and
                // "by".
                if (!delimiter.isEmpty() && text.startsWith(delimiter, index)) {
                    parts.add(text.substring(start, index));
                    index += delimiter.length();
                    start = index;
                    continue outer;
                }
            }
            index++;
        }
        // The tail is always added, so text with no delimiter gives one part, a trailing delimiter
        // gives an empty last part and empty text gives one empty part.
        parts.add(text.substring(start));
        return parts;
    }

    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        // An empty delimiter is found at 0, giving an empty string.
        return index == -1 ? text : text.substring(0, index);
    }

    // "true" and "false" only, ignoring case; anything else is null.
    public static Boolean toBooleanOrNull(String text) {
        if (text == null) {
            return null;
        }
        if (text.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        // Case is ignored but spaces are not, so "TRUE" is true and " true" is null.
        return text.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }

    // The first n characters (all of a shorter text).
    public static String take(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        // Math.min stops a count past the end, e.g. take("abc", 5) is "abc".
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static Boolean parseBoolean(String text) {
        return toBooleanOrNull(text);
    }
}
