/*
 * Wraps a LinkedHashMap so equality and hashing follow its contents; Map.equals ignores insertion
 * order, so instances holding the same entries in different orders are equal.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class OrderedKeyMap {
    public final LinkedHashMap entries;

    public OrderedKeyMap() {
        this.entries = new LinkedHashMap();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof OrderedKeyMap) && Equality.areEqual(((OrderedKeyMap) other).entries, this.entries);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.entries);
    }
}
