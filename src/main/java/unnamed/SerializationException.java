/*
 * An unchecked serialization error carrying only a message; it is non-final, so specific errors
 * can extend it.
 */
package unnamed;

/**
 * The base of the serialization errors that carry only a message; unchecked, like
 * IllegalArgumentException, so any code path may throw it.
 */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }
}
