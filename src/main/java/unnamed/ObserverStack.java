/*
 * Appends items at size and removes them by shifting later items left, doubling the backing array
 * when it is full.
 */
package unnamed;

import java.util.Arrays;

// A growable array (Compose's MutableVector): items holds size elements.
public final class ObserverStack {
    public Object[] items;
    public int size;

    public ObserverStack(Object[] initial) {
        this.items = initial;
    }

    public final void push(Object item) {
        if (this.size == this.items.length) {
            // Grows to at least 16 slots and then doubles: an empty array becomes 16 slots, and a
            // full 16 becomes 32.
            this.items = Arrays.copyOf(this.items, Math.max(16, this.size * 2));
        }
        this.items[this.size++] = item;
    }

    public final Object removeAt(int index) {
        Object item = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        // Nulls the freed last slot so the stack keeps no stale reference to the moved item.
        this.items[--this.size] = null;
        return item;
    }

    public final void clear() {
        // Only the used slots are nulled, and the array keeps its grown length for reuse.
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
