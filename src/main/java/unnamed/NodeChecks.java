/*
 * fail always throws IllegalStateException, so a call to it never returns.
 */
package unnamed;

// Failed checks of the node tree.
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
