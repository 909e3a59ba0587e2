/*
 * Shared ValidationState constants that cannot be instantiated; EMPTY always reports invalid.
 */
package unnamed;

/** The states of an empty entry. */
public final class ValidationStates {
    // Nothing typed: not valid, and no error to show.
    public static final ValidationState EMPTY = () -> false;

    private ValidationStates() {
    }
}
