/*
 * Subclass of IllegalStateException, so handlers that catch that type also catch it.
 */
package unnamed;

// A value that is not available in the current state.
public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
