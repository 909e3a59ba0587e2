package unnamed;

// A scope that reads composition locals: the current value of a local key.
public interface LocalsScope {
    Object current(LocalKey key);
}
