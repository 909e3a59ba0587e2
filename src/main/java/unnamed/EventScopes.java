/*
 * Both helpers box their argument and pass it to the scope's absolute; they keep no state of their
 * own.
 */
package unnamed;

/** Sets common semantics properties. */
public final class EventScopes {
    public static final String ROLE = "Role";
    public static final String FOCUSED = "Focused";

    private EventScopes() {
    }

    /** Sets the node's role. */
    public static void begin(EventScope scope, int role) {
        // For example role 3 is stored as Integer 3 under the key "Role".
        scope.absolute(ROLE, Integer.valueOf(role));
    }

    /** Sets whether the node is focused. */
    public static void finish(EventScope scope, boolean focused) {
        scope.absolute(FOCUSED, Boolean.valueOf(focused));
    }
}
