/*
 * A Registration built from an undo supplier; remove() only delegates to the inherited
 * unregister().
 */
package unnamed;

/**
 * A cancellation listener registered on a deadline; remove() takes it off again.
 */
public final class CancelRegistration extends Registration {
    public CancelRegistration(Supplier undo) {
        super(undo);
    }

    public final void remove() {
        unregister();
    }
}
