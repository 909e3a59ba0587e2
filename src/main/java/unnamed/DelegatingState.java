package unnamed;

/**
 * Wraps a delegate. Subclasses may override isActive, but isValid is final and always false.
 */
public abstract class DelegatingState implements StateHolder {

    public final StateDelegate delegate;

    public DelegatingState(StateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public final StateDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
