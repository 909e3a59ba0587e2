/*
 * An IllegalStateException with only a message, so handlers for IllegalStateException catch it as
 * well.
 */
package unnamed;

/** A screen was started without the arguments it needs. */
public final class ArgumentsNotFoundException extends IllegalStateException {
    public ArgumentsNotFoundException(String message) {
        super(message);
    }
}
