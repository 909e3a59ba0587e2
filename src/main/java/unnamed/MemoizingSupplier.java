/*
 * Calls the wrapped supplier at most once; later calls return the stored value.
 */
package unnamed;

/**
 * A value provided on first use and kept afterwards.
 */
public final class MemoizingSupplier implements Supplier {
    public final Supplier provider;
    public Object value;
    public boolean done;

    public MemoizingSupplier(Supplier provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        // The done flag, not a null check, marks completion, so a null result is kept too;
        // synchronized stops two threads from both calling the provider.
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
