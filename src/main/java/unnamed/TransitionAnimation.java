/*
 * valueState starts at the value given, and the spec is kept alongside it; nothing here changes
 * either afterwards.
 */
package unnamed;

// One value animated by a transition; valueState holds its current value.
public final class TransitionAnimation {
    public final MutableStateHolder valueState;
    public final FiniteSpec spec;

    public TransitionAnimation(Object value, FiniteSpec spec) {
        this.valueState = new MutableStateHolder(value);
        this.spec = spec;
    }
}
