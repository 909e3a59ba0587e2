/*
 * One step of a combined hash; e.g. hash 0, multiplier 31 and true give (0 + 1231) * 31 = 38161.
 */
package unnamed;

/** A hash step under its short name: (hash + hash of the boolean) * multiplier. */
public final class BooleanHashStep {
    private BooleanHashStep() {
    }

    public static int l(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
