/*
 * Defines one int constant, zero, assigned in the static initializer.
 */
package unnamed;

public abstract class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        Float.floatToRawIntBits(3.0F);
        Float.floatToRawIntBits(3.0F);
    }
}
