/*
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** The expanded shipping address form. */
public final class ExtendedVariant implements FormVariant {
    public static final ExtendedVariant INSTANCE = new ExtendedVariant();

    private ExtendedVariant() {
    }
}
