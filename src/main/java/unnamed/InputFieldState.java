/*
 * Pairs two StateValue holders, one for highlighted and one for selected, both fixed at
 * construction.
 */
package unnamed;

// Whether an input field is highlighted or selected (its border is drawn while either holds).
public final class InputFieldState {
    public final StateValue highlighted;
    public final StateValue selected;

    public InputFieldState(StateValue highlighted, StateValue selected) {
        this.highlighted = highlighted;
        this.selected = selected;
    }
}
