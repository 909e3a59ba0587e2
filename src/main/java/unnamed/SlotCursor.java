/*
 * Gives index-based access to flat group and slot arrays that it shares with the table it was
 * opened from, along with bookkeeping fields for writing. Group i's record starts at groups[i *
 * 5], and the data anchor at offset 4 locates its slots. Reads make no bounds checks beyond the
 * array's own.
 */
package unnamed;

/**
 * Reads and writes a slot table: groups hold five ints per group (key, flags, parent, size, data
 * anchor), slots the values the groups keep. A group's slots start at its data anchor; its own
 * data (the aux slot) is flagged in the flags word. As a writer it keeps a gap in the group array.
 */
public final class SlotCursor {
    // flags word: the group has an aux data slot
    public static final int AUX_FLAG = 1 << 28;
    public int[] groups;
    public int groupsSize;
    public Object[] slots;
    public int slotsSize;
    public int insertCount;
    public int groupStart;
    public int groupEnd;
    public int gapLength;
    public int slotStart;
    public int slotEnd;
    public int parentIndex;
    public int pendingCount;
    public boolean closed;

    public SlotCursor(int[] groups, int groupsSize, Object[] slots, int slotsSize) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.slotsSize = slotsSize;
        // A new cursor starts with groupEnd at groupsSize and a gap length of zero.
        this.groupEnd = groupsSize;
    }

    public final boolean hasGroupData(int group) {
        // Offset 1 is the flags word; the aux bit there means the slot just before the anchor
        // holds the group's data.
        return (groups[group * 5 + 1] & AUX_FLAG) != 0;
    }

    /** The group's aux data: the slot before its first slot. */
    public final Object groupData(int group) {
        // With anchor 7 and the flag set this returns slots[6]; without the flag it returns null,
        // so stored null data and missing data look the same here.
        return hasGroupData(group) ? slots[groups[group * 5 + 4] - 1] : null;
    }

    public final Object slotAt(int group, int index) {
        // The index counts from the anchor, so index 0 is the first slot after any aux slot.
        return slots[groups[group * 5 + 4] + index];
    }

    /** The number of groups the array can hold, gap included. */
    public final int capacity() {
        // A 40-int array holds 8 groups, whatever the value of groupsSize.
        return groups.length / 5;
    }

    /** Ends the pending moves of the writer. */
    public final void flushPending() {
        // Only resets the counter.
        pendingCount = 0;
    }

    public final void close() {
        // Only sets the flag; nothing here checks it.
        closed = true;
    }
}
