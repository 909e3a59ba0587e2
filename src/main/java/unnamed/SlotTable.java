/*
 * Wraps a list of entries as given; the list is not copied.
 */
package unnamed;

import java.util.List;

/** A merged slot table: its entries in order. */
public final class SlotTable {
    public final List entries;

    public SlotTable(List entries) {
        this.entries = entries;
    }
}
