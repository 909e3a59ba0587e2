/*
 * Wraps a raw HashMap, so keys and values may be null and nothing is type-checked.
 */
package unnamed;

import java.util.HashMap;

/** A mutable map from objects to objects. */
public final class ObjectMap {
    public final HashMap map = new HashMap();

    public final Object get(Object key) {
        // Returns null both for a missing key and for a key stored with null; use containsKey to
        // tell them apart.
        return map.get(key);
    }

    public final void set(Object key, Object value) {
        map.put(key, value);
    }

    public final Object remove(Object key) {
        return map.remove(key);
    }

    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    /**
     * Same as containsKey.
     */
    public final boolean contains(Object key) {
        return map.containsKey(key);
    }
}
