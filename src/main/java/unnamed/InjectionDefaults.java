/*
 * Holds one shared InjectionDefault, created when the class loads; the class itself cannot be
 * instantiated.
 */
package unnamed;

/** The shared injection default. */
public final class InjectionDefaults {
    private InjectionDefaults() {
    }

    public static final InjectionDefault INSTANCE = new InjectionDefault();
}
