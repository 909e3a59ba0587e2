/*
 * Joins five values into one string.
 */
package unnamed;

/** String concatenation. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        // String.valueOf on the first operand forces string concatenation and prints a null as
        // "null".
        return String.valueOf(a) + b + c + d + e;
    }
}
