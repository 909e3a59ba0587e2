package unnamed;

/** A value computed on request. */
public interface ValueSupplier {
    Object get();
}
