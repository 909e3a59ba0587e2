/*
 * Holds two values under two naming schemes; equality, hashing and printing use first and second
 * only.
 */
package unnamed;

/**
 * An immutable pair of two values.
 */
public final class KeyValue {
    public final Object first;
    public final Object second;
    // The same two values under the names map-entry code reads them by (key = first, value = second).
    public final Object key;
    public final Object value;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValue)) {
            return false;
        }
        KeyValue pair = (KeyValue) other;
        // Objects.equals lets null components match, so (null, 1) equals (null, 1).
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // Example: a first hashing to 2 and a second to 3 give 2 * 31 + 3 = 65; a null component
        // counts as 0.
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Prints as (a, b).
        return "(" + this.first + ", " + this.second + ')';
    }
}
