/*
 * A synchronized map wrapper in which get and set lock the same instance. get gives null both for
 * an absent key and for a key stored as null.
 */
package unnamed;

import java.util.HashMap;

/**
 * Values kept for a composition under keys.
 */
public final class Composition {
    public final HashMap<Object, Object> values = new HashMap<>();

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized void set(Object key, Object value) {
        values.put(key, value);
    }
}
