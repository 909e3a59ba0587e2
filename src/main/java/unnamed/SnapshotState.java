/*
 * A marker type with no members, used to tag snapshot state objects.
 */
package unnamed;

public interface SnapshotState {
}
