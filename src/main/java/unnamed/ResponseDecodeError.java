/*
 * A checked exception with a fixed message that keeps the underlying decode failure as its cause.
 */
package unnamed;

// The body of a successful card answer could not be decoded (TLV fields).
public final class ResponseDecodeError extends Exception {
    public ResponseDecodeError(Throwable cause) {
        super("Could not decode APDU response", cause);
    }
}
