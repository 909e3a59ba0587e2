/*
 * Iterates over a copy of the map's nodes taken at construction, so later changes to the map are
 * not seen. Depending on mode it yields the nodes or their keys, and removals go through the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Walks a SortedNodeMap in key order: mode 0 gives the entries, mode 1 the keys. */
public final class SortedNodeIterator implements Iterator {
    public final SortedNodeMap map;
    public final int mode;
    public final Iterator<SortedNode> nodes;
    public SortedNode last;

    public SortedNodeIterator(SortedNodeMap map, int mode) {
        this.map = map;
        this.mode = mode;
        // Walks a snapshot, so removing through the map or this iterator is safe.
        this.nodes = new ArrayList<>(map.nodes.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        // Any mode other than 1 yields the node itself, which serves as its Map.Entry.
        last = nodes.next();
        return mode == 1 ? last.key : last;
    }

    @Override
    public void remove() {
        // remove needs a preceding next and works at most once per next. Clearing last below
        // enforces this.
        if (last == null) {
            throw new IllegalStateException();
        }
        map.removeNode(last, true);
        last = null;
    }
}
