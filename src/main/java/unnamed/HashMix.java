/*
 * Two hash steps computing (hash + hash of value) * multiplier, with null counting as 0 and int
 * overflow wrapping.
 */
package unnamed;

/** A hash step. */
public final class HashMix {
    private HashMix() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
