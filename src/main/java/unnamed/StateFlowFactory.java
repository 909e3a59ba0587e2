/*
 * Static factory whose w builds a new SettableStateFlow on every call, so no flow is shared
 * between callers.
 */
package unnamed;

/** State flows under their short name. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** A new mutable state flow holding value. */
    public static SettableStateFlow w(Object value) {
        return new SettableStateFlow(value);
    }
}
