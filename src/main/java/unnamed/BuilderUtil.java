/*
 * Appends a value and a closing string to a builder and returns all of its text; the builder
 * itself is changed.
 */
package unnamed;

/** Closes a toString builder. */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static String appendEnd(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
