/*
 * String constants naming the primitive kinds; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

// The kinds of primitive serial descriptors.
public final class PrimitiveKinds {
    public static final String STRING = "STRING";
    public static final String LONG = "LONG";

    private PrimitiveKinds() {
    }
}
