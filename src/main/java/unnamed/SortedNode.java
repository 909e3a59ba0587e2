/*
 * A mutable map entry with a fixed key and a settable value. equals and hashCode follow the
 * Map.Entry contract, so it equals any entry with the same key and value. This includes entries
 * from other map types.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** One key-value entry of a SortedNodeMap. */
public final class SortedNode implements Map.Entry {
    public final Object key;
    public Object value;

    public SortedNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Returns the previous value, which is null for a freshly created node. SortedNodeMap.put
        // depends on this to return null for a new key.
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey())
                && Objects.equals(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        // XORs both hashes as Map.Entry requires, with null hashing to 0. A key "a" mapped to null
        // therefore hashes as "a".hashCode().
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
