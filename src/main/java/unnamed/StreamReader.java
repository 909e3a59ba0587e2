package unnamed;

/**
 * Value sources: w gives one that always holds the given value.
 */
public final class StreamReader {
    public static pl2 w(Object value) {
        return () -> value;
    }
}
