/*
 * Static helpers that throw standard exceptions: IllegalStateException for state,
 * IllegalArgumentException for arguments and NullPointerException for a null provided value.
 */
package unnamed;

/** Checks of state and arguments that fail with an exception, and null-safe equality. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls count as equal; a null and a non-null never do.
        return java.util.Objects.equals(a, b);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // A branch that must not be reached was reached.
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // A provided dependency must not be null.
    public static void requireNonNull(Object value) {
        // Checks only for null; the value is not returned, so callers keep using their own
        // reference after the check.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
