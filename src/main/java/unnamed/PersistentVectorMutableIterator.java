/*
 * Walks and edits a trie-backed vector builder in both directions. Elements before the last
 * 32-element block are read through a TrieLeafIterator, and the rest come straight from the tail
 * array. The cursor position is what counts: after each edit made through this iterator, the
 * builder's size and modCount are read again and the trie iterator is rebuilt at the cursor.
 * remove and set act on lastIndex, the element the latest next or previous returned.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * List iterator over a mutable builder. Each call compares modCount, so edits made elsewhere throw
 * ConcurrentModificationException, while this iterator's own edits refresh expectedModCount.
 */
public final class PersistentVectorMutableIterator extends IndexedIteratorBase {
    /**
     * Every edit goes through this builder, so its modCount moves on each one.
     */
    public final TrieVectorBuilder builder;
    /**
     * The builder's modCount as last seen. It is refreshed after this iterator's own add, remove
     * or set, so only edits made elsewhere fail the check.
     */
    public int expectedModCount;
    public int lastIndex;
    /**
     * Walks the trie part, the elements before the tail. It is null when the builder has no root,
     * and then every element is in tail.
     */
    public TrieLeafIterator trieIterator;

    public PersistentVectorMutableIterator(TrieVectorBuilder vector, int i) {
        super(i, vector.size);
        this.builder = vector;
        this.expectedModCount = vector.modCount();
        // -1 means no element has been returned since the last add or remove, so remove and set
        // throw IllegalStateException.
        this.lastIndex = -1;
        // Positions the trie iterator at the starting index i, or sets it to null when there is no
        // root.
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.builder.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        // Inserts at the cursor and moves past it, so next() returns the element after the
        // inserted one.
        checkForComodification();
        TrieVectorBuilder vector = this.builder;
        // The insert shifts every later element and may move elements between trie and tail. That
        // is why the trie iterator is rebuilt below.
        vector.add(this.position, element);
        this.position++;
        // Read again because the insert grew the builder by one.
        this.size = vector.getSize();
        this.expectedModCount = vector.modCount();
        this.lastIndex = -1;
        resetTrieIterator();
    }

    public final void resetTrieIterator() {
        TrieVectorBuilder vector = this.builder;
        Object[] root = vector.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Start of the last 32-element block; elements from here on are read from tail. Example:
        // size 70 gives 64, size 64 gives 32.
        int tailLeafStart = ((vector.size - 1) & -32);
        int clamped = this.position;
        // The trie iterator cannot start past the trie end, so the position is clamped.
        if (clamped > tailLeafStart) {
            clamped = tailLeafStart;
        }
        // Each trie level takes 5 index bits, so rootShift 5 gives a height of 2.
        int levelShift = (vector.rootShift / 5) + 1;
        TrieLeafIterator it = this.trieIterator;
        // Reuses the existing iterator and grows its path array only when the trie has become
        // taller.
        if (it == null) {
            // The first reset, or the one after a null root, builds a new iterator instead of
            // retargeting one.
            this.trieIterator = new TrieLeafIterator(root, clamped, tailLeafStart, levelShift);
            return;
        }
        // An existing iterator is retargeted in place to the clamped position, the trie size and
        // the height.
        it.position = clamped;
        it.size = tailLeafStart;
        it.height = levelShift;
        if (it.path.length < levelShift) {
            it.path = new Object[levelShift];
        }
        it.path[0] = root;
        // At the trie end the path is filled for the element before the position and atTrieEnd is
        // set.
        int index = clamped >= tailLeafStart ? 1 : 0;
        it.atTrieEnd = index != 0;
        it.fillPath(clamped - index, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            // Recorded so that remove or set act on the element being returned.
            this.lastIndex = this.position;
            TrieLeafIterator it = this.trieIterator;
            TrieVectorBuilder vector = this.builder;
            // With no trie, every element sits in tail and is indexed directly by position.
            if (it == null) {
                Object[] tail = vector.tail;
                int i = this.position;
                this.position = i + 1;
                return tail[i];
            }
            // While the trie iterator has elements, the cursor and the trie iterator advance
            // together.
            if (it.hasNext()) {
                this.position++;
                return it.next();
            }
            // Past the trie, the tail index is the position minus the trie size.
            Object[] tail2 = vector.tail;
            int i2 = this.position;
            this.position = i2 + 1;
            // Example: with a trie size of 64 and position 66, tail[2] is returned and position
            // becomes 67. The trie iterator stays at the trie end.
            return tail2[i2 - it.size];
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.position;
            // The element about to be returned, one before the cursor.
            this.lastIndex = i - 1;
            TrieLeafIterator it = this.trieIterator;
            TrieVectorBuilder vector = this.builder;
            if (it == null) {
                Object[] tail = vector.tail;
                int idx = i - 1;
                this.position = idx;
                return tail[idx];
            }
            int trieEnd = it.size;
            // Positions beyond the trie end read from tail and leave the trie iterator untouched.
            if (i > trieEnd) {
                Object[] tail2 = vector.tail;
                int idx2 = i - 1;
                this.position = idx2;
                return tail2[idx2 - trieEnd];
            }
            this.position = i - 1;
            return it.previous();
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        // lastIndex is -1 before any next or previous and after an add or remove, so two removes
        // in a row throw.
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        TrieVectorBuilder vector = this.builder;
        vector.removeAt(this.lastIndex);
        int removed = this.lastIndex;
        // After next() the removed element lies before the cursor, so the cursor steps back. After
        // previous() it already points at the removed index.
        if (removed < this.position) {
            // Example: next returned index 4 and left position at 5, so after removing it position
            // becomes 4. After previous, position already equals lastIndex and stays.
            this.position = removed;
        }
        this.size = vector.getSize();
        this.expectedModCount = vector.modCount();
        this.lastIndex = -1;
        resetTrieIterator();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        // Size and lastIndex stay unchanged, so set may be repeated; the trie iterator is rebuilt
        // against the current root.
        TrieVectorBuilder vector = this.builder;
        vector.set(this.lastIndex, element);
        // Re-read so this iterator's own set does not make the next call throw
        // ConcurrentModificationException.
        this.expectedModCount = vector.modCount();
        resetTrieIterator();
    }
}
