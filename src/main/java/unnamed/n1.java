package unnamed;

/**
 * Kotlin's require failure under its shrunk name: always throws IllegalArgumentException.
 */
public final class n1 {
    private n1() {
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
