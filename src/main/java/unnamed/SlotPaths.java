/*
 * Builds a path to a group, starting at the root, by following the parent links in a reader's
 * group records.
 */
package unnamed;

import java.util.ArrayList;

/** Paths through the slot table: group records are five ints (key, info, parent, size, data start). */
public final class SlotPaths {
    private SlotPaths() {
    }

    /**
     * The groups from the root down to group, each as its data (or its key when it has none),
     * then the slot index when one is given.
     */
    public static ArrayList collectPath(SlotCursor reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        int current = group;
        // The walk stops at indexes outside the table, so a parent index of -1 ends it at the
        // root.
        while (current >= 0 && current < reader.groupsSize) {
            // Inserting at the front puts the root first: group 5 under 2 under 0 gives the
            // entries for 0, 2 and 5 in that order.
            path.add(0, reader.hasGroupData(current) ? reader.groupData(current) : Integer.valueOf(reader.groups[current * 5]));
            int parent = reader.groups[current * 5 + 2];
            // A group that is its own parent also ends the walk, which stops it looping forever.
            if (parent == current) {
                break;
            }
            current = parent;
        }
        if (slot != null) {
            // The slot index is appended after the groups as an Integer.
            path.add(slot);
        }
        return path;
    }
}
