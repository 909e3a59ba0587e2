/*
 * An entry that never changes; a null nodeIndex marks an entry tied to no node, and SlotIndexTable
 * always includes such entries in its results.
 */
package unnamed;

/** One entry of a slot index table: its slot, its key and the node index it points at (null when none). */
public final class SlotEntry {
    public final int slot;
    public final Object key;
    public final Integer nodeIndex;

    public SlotEntry(int slot, Object key, Integer nodeIndex) {
        this.slot = slot;
        this.key = key;
        this.nodeIndex = nodeIndex;
    }
}
