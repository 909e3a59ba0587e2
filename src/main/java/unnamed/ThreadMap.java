/*
 * Keeps an immutable map from thread ids to values in two parallel arrays sorted by id. Lookups
 * use binary search, and updates build new arrays, so an existing map never changes.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable map from thread ids to values, sorted by id: a finds an id's index (negative
 * when absent), c holds the values, b returns a copy with one entry set.
 */
public final class ThreadMap {
    /**
     * Is the starting point for building a map. Calling b on it with any id gives a map with one
     * entry.
     */
    public static final ThreadMap EMPTY = new ThreadMap(new long[0], new Object[0]);

    /**
     * Has to stay sorted in ascending order, because binarySearch depends on it.
     */
    public final long[] keys;
    public final Object[] c;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public int a(long threadId) {
        // For an absent id, returns −(insertion point) − 1. For example, with keys [3, 7], looking
        // up 5 returns −2.
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadMap b(long threadId, Object value) {
        int index = a(threadId);
        if (index >= 0) {
            // Replacing a value copies only the values array. The new map shares the unchanged
            // keys array with this one.
            Object[] values = c.clone();
            values[index] = value;
            return new ThreadMap(keys, values);
        }
        // For example, with keys [3, 7] and id 5, index −2 gives insertion point 1, and the new
        // keys are [3, 5, 7].
        int insert = -index - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(c, 0, newValues, 0, insert);
        newKeys[insert] = threadId;
        newValues[insert] = value;
        // Shifts the entries after the insertion point up by one, so keys and values stay aligned.
        System.arraycopy(keys, insert, newKeys, insert + 1, keys.length - insert);
        System.arraycopy(c, insert, newValues, insert + 1, keys.length - insert);
        return new ThreadMap(newKeys, newValues);
    }
}
