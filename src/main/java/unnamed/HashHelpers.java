/*
 * One float hash step. Float.hashCode uses the float's bits, and overflow wraps.
 */
package unnamed;

/** Hash steps for floats. */
public final class HashHelpers {
    private HashHelpers() {
    }

    // (hash + hash of the float) * multiplier
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
