/*
 * Static helpers that append a value and a closing piece to a builder and return its text.
 */
package unnamed;

/** Closes a toString builder. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    // Appends the value and the closing character and returns the text.
    public static String finishWithChar(StringBuilder sb, float value, char end) {
        // The float uses Java's float text form: "Size(w=" with 2.0f and ')' gives "Size(w=2.0)".
        return sb.append(value).append(end).toString();
    }
}
