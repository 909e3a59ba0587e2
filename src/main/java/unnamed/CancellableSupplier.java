package unnamed;

/**
 * A checkpoint for long trusted-time work: get() returns normally while the work may go on and
 * throws (for example CancellationException) once it must stop.
 */
public interface CancellableSupplier extends Supplier {
}
