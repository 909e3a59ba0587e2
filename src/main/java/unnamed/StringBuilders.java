/*
 * Static helper that appends value and end to the builder, changing it, and returns the whole
 * text.
 */
package unnamed;

/** Closes a toString builder. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
