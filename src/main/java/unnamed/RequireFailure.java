/*
 * Its only member, h, turns a message into a thrown IllegalArgumentException and never returns
 * normally.
 */
package unnamed;

/**
 * Kotlin's require failure under its shrunk name: always throws IllegalArgumentException.
 */
public final class RequireFailure {
    private RequireFailure() {
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
