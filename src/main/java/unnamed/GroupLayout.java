/*
 * Reads fields out of a flat int array that holds five ints per group.
 */
package unnamed;

/** Field access to the slot table's group records (five ints per group). */
public final class GroupLayout {
    private GroupLayout() {
    }

    /** Index of the group's first slot (field 4 of its record). */
    public static int dataStart(int[] groups, int group) {
        // Group 3's record starts at index 15, so its field 4 sits at index 19.
        return groups[group * 5 + 4];
    }
}
