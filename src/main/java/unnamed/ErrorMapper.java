package unnamed;

/**
 * Builds the (key, value) entries that maps are made of.
 */
public final class ErrorMapper {
    public static KeyValue pair(Object value, String key) {
        return new KeyValue(key, value);
    }
}
