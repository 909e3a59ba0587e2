/*
 * Thin wrapper over a LinkedHashMap that keeps keys in insertion order; put replaces any entry for
 * the same key, and remove returns null when the key is absent.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The live state entries by key.
 */
public final class KeyedMap {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public final void put(Object key, StateEntry entry) {
        entries.put(key, entry);
    }

    public final StateEntry remove(Object key) {
        return (StateEntry) entries.remove(key);
    }
}
