/*
 * Holds one shared WorkContext, created when the class first loads.
 */
package unnamed;

/** Default work contexts. */
public final class ContextDefaults {
    public static final WorkContext DEFAULT = new WorkContext();

    private ContextDefaults() {
    }
}
