package unnamed;

/**
 * A deferred action or value (a no-argument function), read as get(), invoke() or call().
 */
public interface Thunk extends Supplier {
}
