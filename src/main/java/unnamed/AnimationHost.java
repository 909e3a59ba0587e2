/*
 * Holds a transition's current and target states in two StateCells that both start at the initial
 * value, plus its animation entries. snapshot() reads both cells into a two-element array, current
 * first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transition: its current state, the animations it runs and the segment it is in. */
public final class AnimationHost {
    public final StateCell state;
    public final List entries = new ArrayList();
    // the state the transition heads for
    public final StateCell target;

    public AnimationHost(Object initial) {
        this.state = new StateCell(initial, null);
        this.target = new StateCell(initial, null);
    }

    /** The segment (from, to) the transition is in now. */
    public final Object[] snapshot() {
        return new Object[]{state.current(), target.current()};
    }
}
