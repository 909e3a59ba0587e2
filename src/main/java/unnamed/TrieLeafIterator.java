/*
 * Iterates a 32-way trie in both directions, keeping in path the node of each level on the way to
 * the leaf that holds position. next and previous index that leaf with the low five bits of
 * position and refill path only when they cross a leaf boundary. atTrieEnd lets position equal
 * size while path still points at the last leaf.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Walks the leaves of a 32-way trie of the given height; path holds the node of each level on the way to the current leaf. */
public final class TrieLeafIterator {
    public int position;
    public int size;
    public int height;
    public Object[] path;
    public boolean atTrieEnd;

    public TrieLeafIterator(Object[] root, int position, int size, int height) {
        this.position = position;
        this.size = size;
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.atTrieEnd = position == size;
        // At the end, path is filled for the last element instead, so previous can read it without
        // refilling; for example size 40 and position 40 fill the leaf of index 39.
        fillPath(position - (atTrieEnd ? 1 : 0), 1);
    }

    /** Fills path from startLevel down to the leaf holding the element at index. */
    public final void fillPath(int index, int startLevel) {
        for (int level = startLevel; level < height; level++) {
            // Each level takes five bits of index, top level first: with height 3, level 1 uses
            // bits 10 to 14 and level 2 bits 5 to 9, and the leaf itself is indexed by bits 0 to
            // 4.
            path[level] = ((Object[]) path[level - 1])[(index >> ((height - level) * 5)) & 31];
        }
    }

    private Object[] leaf() {
        return (Object[]) path[height - 1];
    }

    public final boolean hasNext() {
        return position < size;
    }

    public final boolean hasPrevious() {
        return position > 0;
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = leaf()[position & 31];
        position++;
        if (position == size) {
            atTrieEnd = true;
        } else if ((position & 31) == 0) {
            // crossed into the next leaf
            fillPath(position, 1);
        }
        return result;
    }

    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        position--;
        // After next reached size, index size-1 is still in the leaf that path points at, so no
        // refill is needed.
        if (atTrieEnd) {
            atTrieEnd = false;
        } else if ((position & 31) == 31) {
            // crossed back into the previous leaf
            fillPath(position, 1);
        }
        return leaf()[position & 31];
    }
}
