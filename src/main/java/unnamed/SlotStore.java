/*
 * Owns the table's group and slot arrays, which start empty, and opens readers over them.
 */
package unnamed;

/** The slot table of a composition: its groups (five ints each) and slots; readers walk it. */
public final class SlotStore {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;

    /** A reader over the table as it is now. */
    public final SlotCursor openReader() {
        // The reader gets these arrays themselves, not copies, together with the sizes as they are
        // now.
        return new SlotCursor(groups, groupsSize, slots, slotsSize);
    }
}
