/*
 * Immutable holder of one Throwable, stored as given.
 */
package unnamed;

// A failed outcome: what was thrown.
public final class FailureBox {
    public final Throwable error;

    public FailureBox(Throwable error) {
        this.error = error;
    }
}
