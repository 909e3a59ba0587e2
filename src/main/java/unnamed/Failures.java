/*
 * Static helpers that always throw. Requirement, unknown-index and bare argument failures raise
 * IllegalArgumentException, and index failures raise IndexOutOfBoundsException; none of them
 * returns normally.
 */
package unnamed;

/** Failures of checks on input. */
public final class Failures {
    // A require(...) check failed.
    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    // A serializer met a field index it does not know.
    public static void unknownIndex(int index) {
        // For example, index 7 gives the message "An unknown field for index 7".
        throw new IllegalArgumentException("An unknown field for index " + index);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }
}
