/*
 * Iterates a CompactMap by index. Because removeAt shifts entries down, remove steps index back so
 * the entry after the removed one is not skipped.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the entries of a CompactMap; remove drops the entry last returned. */
public final class CompactMapIterator implements Iterator {
    public final CompactMap map;
    public int index;
    /**
     * -1 means there is no entry to remove, either before the first next() or right after a
     * remove.
     */
    public int last = -1;

    public CompactMapIterator(CompactMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        // A new SimpleEntry each time: setValue on it changes only the entry, not the map.
        return new AbstractMap.SimpleEntry(map.keys[last], map.values[last]);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        // After removing the entry at 1, the old entry 2 now sits at 1, so the next call to next()
        // reads it there.
        index = last;
        last = -1;
    }
}
