package unnamed;

/** Precondition failures under their short name. */
public final class w93 {
    private w93() {
    }

    /** Fails a precondition with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
