package unnamed;

/**
 * Reads composition locals: the value a key has where the consumer sits.
 */
public interface LocalConsumer {
    Object currentValueOf(LocalKey key);
}
