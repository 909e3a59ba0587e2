/*
 * Copies entries of a TimedMemory into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads the entries of a TimedMemory. */
public final class MemoryEntries {
    private MemoryEntries() {
    }

    /** The entries from start on (the filters, when given, are ignored here). */
    public static List collect(TimedMemory memory, Object fromKey, int start, Object filter) {
        ArrayList list = new ArrayList();
        // A negative start is raised to 0, and a start at or past the end gives an empty list;
        // fromKey and filter are not read.
        for (int i = Math.max(0, start); i < memory.entries.size(); i++) {
            list.add(memory.entries.get(i));
        }
        return list;
    }
}
