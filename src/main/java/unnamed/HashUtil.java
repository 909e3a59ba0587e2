/*
 * One hash step; a null value adds 0 before the multiply.
 */
package unnamed;

/** A hash step. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
