/*
 * Keeps the factory until the first getValue call, which runs it, stores the result and drops the
 * factory; a null factory then means the value is ready, even if that value is null.
 */
package unnamed;

/** A value made by its factory on first read, then kept (a synchronized lazy). */
public final class LazyCell {
    private Supplier factory;
    private Object value;

    public LazyCell(Supplier factory) {
        this.factory = factory;
    }

    public final synchronized Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.get();
            this.factory = null;
        }
        return this.value;
    }
}
