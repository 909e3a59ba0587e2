/*
 * Stores only a kind number and defines no methods of its own.
 */
package unnamed;

/** Starts a Link launch step (kind tells the steps apart). */
public final class LaunchLambda {
    public final int kind;

    public LaunchLambda(int kind) {
        this.kind = kind;
    }
}
