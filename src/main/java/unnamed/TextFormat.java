/*
 * Groups small string helpers that toString methods use to join their parts.
 */
package unnamed;

/** toString steps. */
public final class TextFormat {
    private TextFormat() {
    }

    /**
     * String.valueOf on the first operand makes the whole expression a string concatenation, so a
     * null first part prints as "null" instead of failing.
     */
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String wrap(String before, String after, Object value) {
        return before + value + after;
    }

    /**
     * Appends to the caller's builder in place and returns its full contents, including anything
     * appended before.
     */
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
