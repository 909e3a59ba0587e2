/*
 * Static holder of dialog defaults; the private constructor keeps it from being instantiated.
 */
package unnamed;

/** Defaults of dialog windows. */
public final class DialogDefaults {
    // the content a dialog shows before it is given any: it emits nothing
    public static final BinaryOperation DEFAULT_CONTENT = (composer, changed) -> UnitValue.INSTANCE;

    private DialogDefaults() {
    }
}
