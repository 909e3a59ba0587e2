/*
 * Joins three values into one string; wrap and concat give the same result, and a null value
 * prints as "null".
 */
package unnamed;

/** String concatenation steps. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String wrap(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
