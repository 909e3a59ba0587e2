/*
 * Wraps one StateFlow, fixed at construction and read through the public field.
 */
package unnamed;

/** Holds a screen's state flow. */
public final class StateContainer {
    public final StateFlow state;

    public StateContainer(StateFlow state) {
        this.state = state;
    }
}
