/*
 * Joins three values into one string, printing a null value as "null".
 */
package unnamed;

/** String joining helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
