/*
 * A checked exception carrying only a message, with no cause or extra fields.
 */
package unnamed;

// A refusal that stays the same however often it is asked again.
public final class PermanentException extends Exception {
    public PermanentException(String message) {
        super(message);
    }
}
