package unnamed;

/**
 * Where an effect runs; what it sets up is undone by the handle it returns.
 */
public interface DisposableScope {
}
