/*
 * fail always throws IllegalArgumentException with its message. The private constructor blocks
 * instances.
 */
package unnamed;

// A failed require(...) check.
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
