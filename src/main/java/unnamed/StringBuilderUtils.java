package unnamed;

/** Closes a toString builder. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
