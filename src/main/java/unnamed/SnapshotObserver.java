/*
 * Two hooks, one at the start and one at the end of a derived-state computation.
 */
package unnamed;

/** Told when a derived state starts and finishes computing. */
public interface SnapshotObserver {
    void onStart();

    void onDone();
}
