/*
 * Holds the observer stack f, which starts with room for 16, together with its lock g and the flag
 * c. A volatile pending flag signals new changes, and c() consumes it.
 */
package unnamed;

// Applies changes to observers: g its lock, c set while applying, f the observers; c() tells
// whether more changes arrived.
public final class SnapshotStateObserver {
    public final Object g = new Object();
    public boolean c;
    public final ObserverStack f = new ObserverStack(new ChangedObjectsObserver[16]);
    public volatile boolean pending;

    /**
     * Returns whether pending was set since the last call and clears it, so each signal is
     * reported once.
     */
    public final boolean c() {
        boolean more = this.pending;
        this.pending = false;
        return more;
    }
}
