/*
 * Keeps slot entries in a list and filters them by node index; entriesAfter returns a new list, so
 * callers can change it without touching entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Slot entries ordered by node index. */
public final class SlotIndexTable {
    public final ArrayList entries = new ArrayList();

    /** The entries whose node index is after nodeIndex; all of them when it is null. */
    public final List entriesAfter(Integer nodeIndex) {
        ArrayList list = new ArrayList();
        for (Object item : this.entries) {
            SlotEntry entry = (SlotEntry) item;
            // Entries without a node index always pass: after 2, entries with 1, 3 and null give 3
            // and null, in list order.
            if (nodeIndex == null || entry.nodeIndex == null || entry.nodeIndex > nodeIndex) {
                list.add(entry);
            }
        }
        return list;
    }
}
