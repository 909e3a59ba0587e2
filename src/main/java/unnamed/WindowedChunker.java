/*
 * Pulls up to four items from the source on each next call and hands them back as a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Splits an iterator into lists of four items (the last may be shorter). */
public final class WindowedChunker implements Iterator {
    public final Iterator source;

    /**
     * The second argument is ignored.
     */
    public WindowedChunker(Iterator source, Object unused) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // Checks first, so an exhausted source throws instead of yielding an empty list.
        if (!source.hasNext()) {
            throw new NoSuchElementException();
        }
        List chunk = new ArrayList(4);
        // For example, seven items give [1, 2, 3, 4] and then [5, 6, 7]; each list is new.
        while (chunk.size() < 4 && source.hasNext()) {
            chunk.add(source.next());
        }
        return chunk;
    }
}
