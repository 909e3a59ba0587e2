package unnamed;

/** Parses decimal longs without throwing. */
public final class LongParser {
    private LongParser() {
    }

    /** The value of text, or null when it is not a decimal long. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
