/*
 * Stores only the integer kind given at construction and holds no other state.
 */
package unnamed;

/** Makes the confirmation requests of a challenge (kind tells the factories apart). */
public final class ConfirmationFactory {
    public final int kind;

    public ConfirmationFactory(int kind) {
        this.kind = kind;
    }
}
