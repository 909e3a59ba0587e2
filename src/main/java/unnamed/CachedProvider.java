/*
 * Memoizes a supplier behind the same Supplier interface.
 */
package unnamed;

/** Provides the value of its source, made on the first get and kept after. */
public final class CachedProvider implements Supplier {
    public final Supplier source;

    public CachedProvider(Supplier source) {
        this.source = source;
    }

    private Object value;
    private boolean made;

    @Override
    public synchronized Object get() {
        // The made flag, not a null test, keeps a null result as well; synchronized stops two
        // first calls from both running source.
        if (!made) {
            value = source.get();
            made = true;
        }
        return value;
    }
}
