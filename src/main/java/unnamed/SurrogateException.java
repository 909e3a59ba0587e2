/*
 * An IllegalArgumentException subtype carrying only a message, so callers can catch it on its own.
 */
package unnamed;

// An unpaired surrogate in text being measured as UTF-8.
public final class SurrogateException extends IllegalArgumentException {
    public SurrogateException(String message) {
        super(message);
    }
}
