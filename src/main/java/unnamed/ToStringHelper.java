/*
 * Appends value and end to sb and returns the whole text; sb itself is changed in place.
 */
package unnamed;

/** Closes a toString builder. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
