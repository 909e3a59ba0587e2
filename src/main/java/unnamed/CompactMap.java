/*
 * Stores entries in two parallel arrays, so keys[i] belongs to values[i], and only the first count
 * slots are live. Lookups scan linearly, which suits the few entries it is sized for. Removal
 * shifts later entries left, so insertion order is kept, and CompactMapIterator relies on that
 * shift.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

/** A small map kept in two parallel arrays, in insertion order. */
public final class CompactMap extends AbstractMap {
    /**
     * Starts with room for 4 entries, and put doubles both arrays together when they are full.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;

    /**
     * Objects.equals lets a null key be stored and found. A missing key gives -1.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        // An existing key keeps its position and only its value is replaced, and the old value is
        // returned.
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        // Both arrays grow together, 4 to 8 to 16, so they always stay the same length.
        if (count == keys.length) {
            keys = java.util.Arrays.copyOf(keys, count * 2);
            values = java.util.Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count++] = value;
        return null;
    }

    /**
     * i must lie in [0, count). Removing index 1 of 3 moves entry 2 into slot 1 and clears slot 2,
     * so the array holds no stale reference.
     */
    public void removeAt(int i) {
        System.arraycopy(keys, i + 1, keys, i, count - i - 1);
        System.arraycopy(values, i + 1, values, i, count - i - 1);
        count--;
        keys[count] = null;
        values[count] = null;
    }

    @Override
    public Set entrySet() {
        // The entry set is a view over this map, not a copy.
        return new MapEntrySetView(2, this);
    }
}
