/*
 * Wraps one state cell as a ValueState, stored as given.
 */
package unnamed;

// A live state: its cell takes each new value.
public final class CellState implements ValueState {
    public final StateCell cell;

    public CellState(StateCell cell) {
        this.cell = cell;
    }
}
