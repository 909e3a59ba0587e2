/*
 * Single-method interface through which snapshot code reaches an object's records.
 */
package unnamed;

/** An object whose value lives in snapshot records; headRecord is the newest. */
public interface StateObject {
    SnapshotNode headRecord();
}
