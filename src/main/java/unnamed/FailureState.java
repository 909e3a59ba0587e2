/*
 * A LoadState variant carrying a single Throwable, fixed at construction.
 */
package unnamed;

public final class FailureState implements LoadState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
