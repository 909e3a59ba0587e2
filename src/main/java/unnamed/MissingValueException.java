/*
 * NoSuchElementException subtype carrying only a message, never a cause.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingValueException extends NoSuchElementException {
    public MissingValueException(String message) {
        super(message);
    }
}
