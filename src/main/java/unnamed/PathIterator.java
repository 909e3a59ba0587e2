/*
 * Walks a group's command list by index, from the first entry to the last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the children of a vector group, in order. */
public final class PathIterator implements Iterator {
    public final PathGroup group;
    public int index;

    public PathIterator(PathGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        // The size is read on every call, so entries added during iteration are still reached.
        return index < group.commands.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the current entry, then moves the index on; past the end it throws
        // NoSuchElementException instead.
        return group.commands.get(index++);
    }
}
