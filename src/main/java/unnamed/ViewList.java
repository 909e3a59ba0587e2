/*
 * Holds objects in an array that doubles when full. add and remove lock on the list, so readers of
 * items and size must hold the same lock to see a matching pair.
 */
package unnamed;

import java.util.Arrays;

/** A growable array of items; readers take items and size under the list's lock. */
public final class ViewList {
    public Object[] items = new Object[16];
    public int size;

    public final synchronized void add(Object item) {
        // A full array of 16 grows to 32, then 64. Only the first size slots hold live items.
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    /**
     * Matches by identity (==) and removes only the first match. Later items shift left and the
     * freed tail slot is cleared. Returns false when the item is absent.
     */
    public final synchronized boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                items[--size] = null;
                return true;
            }
        }
        return false;
    }
}
