/*
 * Keeps name-to-value entries in a LinkedHashMap, so iteration follows first insertion; the
 * builder constructor copies its map, so later builder changes do not reach the registry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A registry of named entries; an int gives the initial capacity, a builder the first entries.
public final class Registry {
    public final Map entries;

    public Registry(int capacity) {
        this.entries = new LinkedHashMap(capacity);
    }

    public Registry(RegistryBuilder builder) {
        this.entries = new LinkedHashMap(builder.entries);
    }

    public final void register(String name, Object value) {
        // A repeated name replaces the value but keeps its first position.
        this.entries.put(name, value);
    }

    // The entry of that name, or null.
    public final Object resolve(String name) {
        return this.entries.get(name);
    }
}
