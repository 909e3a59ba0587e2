/*
 * Supplies the value of the container it wraps. Its own kind field plays no part in get.
 */
package unnamed;

/**
 * Kind 1: provides the value of a container entry.
 */
public final class ContainerValueSupplier implements Supplier {
    public final Container container;
    public final int kind;

    public ContainerValueSupplier(Container container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return container.value;
    }
}
