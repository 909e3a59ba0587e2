/*
 * Static alias a for the empty-modifier singleton; the class is never instantiated.
 */
package unnamed;

/** Holds the Modifier companion: the empty modifier. */
public final class ModifierCompanionHolder {
    private ModifierCompanionHolder() {
    }

    public static final Modifier2 a = ModifierCompanion.INSTANCE;
}
