/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package unnamed;

/** Input that cannot be encoded (a QR code that cannot hold it, a message that cannot be written). */
public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
