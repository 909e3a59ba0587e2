package unnamed;

/**
 * A provider: get returns the value it provides.
 */
public interface um5 {
    Object get();
}
