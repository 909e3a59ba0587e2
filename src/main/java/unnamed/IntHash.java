/*
 * One hash step. Integer.hashCode returns the value itself, so mix(3, 10, 31) is (10 + 3) * 31 =
 * 403.
 */
package unnamed;

/** Hash steps for ints. */
public final class IntHash {
    private IntHash() {
    }

    // (hash + value) * multiplier
    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
