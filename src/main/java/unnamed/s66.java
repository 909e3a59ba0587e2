package unnamed;

/**
 * The base of the serialization errors that carry only a message; unchecked, like
 * IllegalArgumentException, so any code path may throw it.
 */
public class s66 extends IllegalArgumentException {
    public s66(String message) {
        super(message);
    }
}
