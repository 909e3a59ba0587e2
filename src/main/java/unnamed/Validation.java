/*
 * Builds exceptions for bad arguments. rangeCheck returns its exception instead of throwing it, so
 * the caller has to throw it.
 */
package unnamed;

/** Argument checks. */
public final class Validation {
    private Validation() {
    }

    // The failure of an index outside [0, size].
    public static IndexOutOfBoundsException rangeCheck(int index, int size, String name) {
        // Example: rangeCheck(5, 3, "index") gives the message "index: 5, size: 3".
        return new IndexOutOfBoundsException(name + ": " + index + ", size: " + size);
    }
}
