/*
 * Supplies the building blocks that generated equals, hashCode and toString code calls field by
 * field.
 */
package unnamed;

/** Helpers of generated equals, hashCode and toString. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    // One step of a field-by-field hash: adds value's hash, then multiplies.
    public static int hashInt(int value, int hash, int multiplier) {
        // With hash 1, value 5 and multiplier 31 the result is (1 + 5) * 31 = 186.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String a, int first, String b, int second, String c) {
        // Joins text and numbers in turn: ("a=", 1, ", b=", 2, "") gives "a=1, b=2".
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }
}
