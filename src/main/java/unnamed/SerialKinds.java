/*
 * String constants naming descriptor kinds; the class cannot be instantiated.
 */
package unnamed;

// The kinds of serial descriptors.
public final class SerialKinds {
    public static final String ENUM = "ENUM";
    public static final String CLASS = "CLASS";
    public static final String LIST = "LIST";
    public static final String MAP = "MAP";

    private SerialKinds() {
    }
}
