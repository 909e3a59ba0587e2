/*
 * Holds the result launcher that card scans are started through.
 */
package unnamed;

// Starts card scans through its launcher.
public final class CardScanCoordinator {
    public final ResultLauncher launcher;

    public CardScanCoordinator(ResultLauncher launcher) {
        this.launcher = launcher;
    }
}
