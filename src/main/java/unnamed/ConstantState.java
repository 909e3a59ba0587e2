/*
 * Wraps a single value that is fixed at construction; nothing here ever changes it.
 */
package unnamed;

// A state that keeps one value.
public final class ConstantState implements ValueState {
    public final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }
}
