package unnamed;

// Error helpers.
public final class Errors {
    private Errors() {
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
