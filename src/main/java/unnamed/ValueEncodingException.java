/*
 * An unchecked exception that carries only a message.
 */
package unnamed;

/**
 * A value could not be encoded.
 */
public final class ValueEncodingException extends RuntimeException {
    public ValueEncodingException(String message) {
        super(message);
    }
}
