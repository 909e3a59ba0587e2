/*
 * A subtype of IllegalStateException with only a message, so handlers for IllegalStateException
 * catch it as well.
 */
package unnamed;

// A screen was started without its arguments.
public final class ArgsException extends IllegalStateException {
    public ArgsException(String message) {
        super(message);
    }
}
