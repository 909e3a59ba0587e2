/*
 * Parallel lists keys and entries are kept aligned index for index, and offset counts the leading
 * entries that were dropped.
 */
package unnamed;

import java.util.ArrayList;

/** Positional memory of slot entries: entries before offset are dropped ones, the rest live. */
public final class TimedMemory {
    public final ArrayList keys = new ArrayList();
    public final ArrayList entries = new ArrayList();
    public int offset;

    /** The absolute position of key, or -1. */
    public final int positionOf(TimedKey key) {
        int index = this.keys.indexOf(key);
        // indexOf already gives -1 when absent; the result is measured from the start of the list,
        // not from offset.
        return index < 0 ? -1 : index;
    }

    /** Keeps only the first count live entries after offset. */
    public final void trimTo(int count) {
        // Example: offset 3 and count 2 keep 5 entries, and a negative count keeps only the 3
        // dropped ones. Both lists are popped from the tail together so they stay aligned.
        int end = this.offset + Math.max(0, count);
        while (this.entries.size() > end) {
            this.entries.remove(this.entries.size() - 1);
            this.keys.remove(this.keys.size() - 1);
        }
    }
}
