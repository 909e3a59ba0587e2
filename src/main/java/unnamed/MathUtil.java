/*
 * String concatenation helpers that render the first argument with String.valueOf, so a null
 * argument becomes the text "null".
 */
package unnamed;

/** toString steps of the client secret. */
public final class MathUtil {
    private MathUtil() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String describe(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    // The builder's text with the value and the closing character appended.
    public static String closeWith(StringBuilder builder, int value, char end) {
        // Appends in place, so the caller's builder keeps the added text: "x=" with 5 and ')'
        // gives "x=5)".
        return builder.append(value).append(end).toString();
    }
}
