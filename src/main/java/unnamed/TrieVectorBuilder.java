/*
 * Holds the elements in a plain ArrayList and rebuilds root, rootShift, tail and size from it
 * after construction and after each add, set or removal, so the trie fields always mirror the
 * list. Reads go to the list, not to the trie. mods counts changes for callers of modCount(),
 * alongside AbstractList's own modCount that its iterators check.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A mutable vector kept in the persistent vector's layout: a 32-way trie of full leaves (root, rootShift)
 * and a tail of up to 32 elements. Every change bumps modCount and relays the trie out.
 */
public final class TrieVectorBuilder extends AbstractList {
    public Object[] root;
    public Object[] tail = new Object[32];
    public int rootShift = 5;
    public int size;
    private final ArrayList items;
    private int mods;

    public TrieVectorBuilder(Collection elements) {
        this.items = new ArrayList(elements);
        relayout();
    }

    public final int modCount() {
        return mods;
    }

    public final int getSize() {
        return size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    public final Object removeAt(int index) {
        Object removed = items.remove(index);
        changed();
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    private void changed() {
        mods++;
        modCount++;
        relayout();
    }

    // The tail holds the elements after the last full leaf; the full leaves are grouped 32 to a node up to one root.
    private void relayout() {
        size = items.size();
        // The tail keeps at least one element unless the list is empty: size 64 gives tailStart
        // 32, so the tail holds 32 elements and the trie one leaf.
        int tailStart = size == 0 ? 0 : (size - 1) & ~31;
        tail = Arrays.copyOf(items.subList(tailStart, size).toArray(), 32);
        if (tailStart == 0) {
            root = null;
            rootShift = 5;
            return;
        }
        // Every element before tailStart falls into full 32-element leaves, so the division is
        // exact.
        Object[] level = new Object[tailStart / 32];
        for (int i = 0; i < level.length; i++) {
            level[i] = items.subList(i * 32, i * 32 + 32).toArray();
        }
        int shift = 5;
        // Groups nodes 32 to a parent until one level fits under the root, adding five to the
        // shift for each level; 40 leaves become 2 nodes with shift 10.
        while (level.length > 32) {
            Object[] up = new Object[(level.length + 31) / 32];
            for (int i = 0; i < up.length; i++) {
                up[i] = Arrays.copyOfRange(level, i * 32, Math.min(level.length, i * 32 + 32));
            }
            level = up;
            shift += 5;
        }
        // The root is padded to 32 slots, the unused ones left null.
        root = Arrays.copyOf(level, 32);
        rootShift = shift;
    }
}
