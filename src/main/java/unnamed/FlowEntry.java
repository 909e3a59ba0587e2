/*
 * Indexes are -1 until set, and an entry of any kind other than 1 has a null key.
 */
package unnamed;

/** A flow of a FlowQueue: its key, its last node and the free-list link. */
public final class FlowEntry {
    public final Object key;
    public int node = -1;
    public int next = -1;

    /** kind 1 entries are keyed by a FlowKey. */
    public FlowEntry(int kind) {
        this.key = kind == 1 ? new FlowKey() : null;
    }
}
