/*
 * Holds a Supplier; the value is whatever that supplier yields when asked.
 */
package unnamed;

import java.util.function.Supplier;

// An animation's state: value reads its current value.
public final class AnimationState {
    public final Supplier value;

    public AnimationState(Supplier value) {
        this.value = value;
    }
}
