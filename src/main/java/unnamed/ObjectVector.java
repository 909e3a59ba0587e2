/*
 * Stores items in an array that starts with 16 slots and doubles when full, with inserts and
 * removals that keep item order.
 */
package unnamed;

import java.util.Arrays;

/** A growable array: content holds the items, size how many are in use. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public final void add(Object item) {
        add(size, item);
    }

    public final void add(int index, Object item) {
        if (size == content.length) {
            // Capacity starts at 16, so doubling never starts from zero: 16 becomes 32, then 64.
            content = Arrays.copyOf(content, size * 2);
        }
        // Items from index onward move one slot right to open the gap; index equal to size
        // appends.
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = item;
        size++;
    }

    public final Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // The freed last slot is cleared so the array no longer holds the removed item.
        content[--size] = null;
        return item;
    }

    public final int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            // Compares with equals, or matches null slots when item is null; -1 means no match.
            if (item == null ? content[i] == null : item.equals(content[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Moves count items from index from to index to (to counted before the move). */
    public final void move(int from, int to, int count) {
        // The items are copied out first, because the removals below shift the array.
        Object[] moved = Arrays.copyOfRange(content, from, from + count);
        for (int i = 0; i < count; i++) {
            removeAt(from);
        }
        // After removal, a later target sits count slots earlier: in [A, B, C, D, E], move(0, 3,
        // 2) removes A and B, inserts at 1, and gives [C, A, B, D, E].
        int at = to > from ? to - count : to;
        for (int i = 0; i < count; i++) {
            add(at + i, moved[i]);
        }
    }
}
