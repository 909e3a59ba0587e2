/*
 * fail always throws IllegalArgumentException with the message and never returns normally.
 */
package unnamed;

// Failed checks of text layout arguments.
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
