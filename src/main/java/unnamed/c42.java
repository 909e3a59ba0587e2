package unnamed;

/**
 * Kotlin's error(message) under its shrunk name: always throws IllegalStateException.
 */
public final class c42 {
    private c42() {
    }

    public static void e(String message) {
        throw new IllegalStateException(message);
    }
}
