/*
 * Wraps a WrappedItem and forwards toString to it; nothing else is delegated.
 */
package unnamed;

public final class DelegatingWrapper {
    public final WrappedItem delegate;

    public DelegatingWrapper(WrappedItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
