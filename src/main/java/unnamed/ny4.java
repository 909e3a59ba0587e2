package unnamed;

/**
 * A provider: get returns the value it provides.
 */
public interface ny4 {
    Object get();
}
