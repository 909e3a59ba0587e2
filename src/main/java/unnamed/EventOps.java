/*
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
package unnamed;

/** Semantics property keys of focus handling. */
public final class EventOps {
    // set (to unit) on a node that cannot take focus
    public static final String makeCallback = "Disabled";

    private EventOps() {
    }
}
