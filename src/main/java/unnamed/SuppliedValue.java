package unnamed;

/** A value made by a SourceSupplier. */
public interface SuppliedValue {
}
