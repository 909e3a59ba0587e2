/*
 * Checked exception with a fixed message and no cause, built without arguments.
 */
package unnamed;

/**
 * The control service reports this device's access as not active.
 */
public final class AccessInactiveException extends Exception {
    public AccessInactiveException() {
        super("Access inactive");
    }
}
