/*
 * Holds one shared ModifierValue whose value is null.
 */
package unnamed;

/** The defaults modifier nodes share. */
public final class ModifierDefaults {
    public static final ModifierValue DEFAULT = new ModifierValue(null);

    private ModifierDefaults() {
    }
}
