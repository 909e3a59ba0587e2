/*
 * Holds a fixed boolean and a StateCell that starts from it; state points back at this same
 * object.
 */
package unnamed;

/**
 * A toggle's state: a fixed on or off value, and the observed checked flag of the toggle (state
 * is the toggle's state, this one).
 */
public final class ToggleState {
    public final boolean value;
    public final StateCell checked;
    public final ToggleState state = this;

    public ToggleState(boolean value) {
        this.value = value;
        // checked starts equal to value, but later writes to the cell leave value unchanged.
        this.checked = new StateCell(value, PaymentStrategy.STRUCTURAL_POLICY);
    }
}
