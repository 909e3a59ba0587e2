/*
 * Static helpers that always throw: fail and h raise IllegalArgumentException, and l raises
 * IllegalStateException. They are declared void, so callers still need their own return or throw
 * after them.
 */
package unnamed;

/** Failed argument and state checks. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // A failed state check (Kotlin's error()).
    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    // A failed argument check (Kotlin's require()).
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
