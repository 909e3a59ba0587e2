/*
 * Pairs a mutable enabled flag with a value held in an AtomicState.
 */
package unnamed;

/** An observable value with an enabled flag. */
public class ObservableState {
    public boolean enabled;
    public final AtomicState valueHolder;

    public ObservableState(boolean enabled, Object initial) {
        this.enabled = enabled;
        // The holder is created once, with the initial value, and is never replaced.
        this.valueHolder = new AtomicState(initial);
    }
}
