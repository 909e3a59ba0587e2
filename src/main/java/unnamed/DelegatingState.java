/*
 * Abstract base holding a state delegate; isActive returns false unless a subclass overrides it,
 * while isValid always returns false.
 */
package unnamed;

public abstract class DelegatingState {

    public final StateDelegate delegate;

    public DelegatingState(StateDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isActive() {
        return false;
    }

    public final StateDelegate getDelegate() {
        return this.delegate;
    }

    public final boolean isValid() {
        return false;
    }
}
