/*
 * Caches the supplier's result on the first get. The synchronized method keeps concurrent first
 * calls from running the supplier twice, and the public supplier stays referenced afterwards.
 */
package unnamed;

/** A descriptor resolved from its supplier on first use (element descriptors may refer to each other). */
public final class LazyDescriptor {
    public final Supplier supplier;

    public LazyDescriptor(Supplier supplier) {
        this.supplier = supplier;
    }

    private Object descriptor;

    public synchronized Object get() {
        if (descriptor == null) {
            descriptor = supplier.get();
        }
        return descriptor;
    }
}
