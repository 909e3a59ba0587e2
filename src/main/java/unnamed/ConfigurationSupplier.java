package unnamed;

/** Gives the publishable key read from the key supplier it wraps. */
public final class ConfigurationSupplier implements Supplier {
    public final Supplier keySupplier;
    public final int kind;

    public ConfigurationSupplier(Supplier keySupplier, int kind) {
        this.keySupplier = keySupplier;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.keySupplier.get();
    }
}
