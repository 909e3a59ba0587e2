/*
 * Hands out one new snapshot per call to create, returned as a plain Object.
 */
package unnamed;

/** Takes a new Snapshot. */
public interface SnapshotFactory {
    Object create();
}
