/*
 * Provides one static helper that throws IllegalStateException with the given message and never
 * returns normally.
 */
package unnamed;

/**
 * Kotlin's error(message) under its shrunk name: always throws IllegalStateException.
 */
public final class IllegalStateFailure {
    private IllegalStateFailure() {
    }

    public static void e(String message) {
        throw new IllegalStateException(message);
    }
}
