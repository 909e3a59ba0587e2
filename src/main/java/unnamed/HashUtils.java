package unnamed;

/**
 * String concatenation of text, a number and text.
 */
public final class HashUtils {
    public static String concat(String before, int value, String after) {
        return before + value + after;
    }
}
