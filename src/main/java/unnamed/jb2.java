package unnamed;

/**
 * A value could not be encoded.
 */
public final class jb2 extends RuntimeException {
    public jb2(String message) {
        super(message);
    }
}
