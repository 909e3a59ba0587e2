/*
 * Locked string-keyed store: every method synchronizes on the store, and null values remove their
 * key instead of being stored.
 */
package unnamed;

import java.util.HashMap;

/** Saved state of a screen: values by key. */
public final class StateStore {
    private final HashMap values = new HashMap();

    public final synchronized Object get(String key) {
        return this.values.get(key);
    }

    public final synchronized void set(Object value, String key) {
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }

    /** Stores a change; an existing value is kept unless replace is set. */
    public final synchronized void apply(StateChange change, boolean replace) {
        // Because set never stores null, containsKey is true only for keys with a value. set is
        // called under the same lock, which a Java monitor lets the holding thread re-enter.
        if (replace || !this.values.containsKey(change.key)) {
            set(change.value, change.key);
        }
    }
}
