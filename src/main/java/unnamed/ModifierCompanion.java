/*
 * Singleton empty modifier; its then returns other unchanged, null included, so chaining onto it
 * never wraps anything.
 */
package unnamed;

/** The empty modifier: the start of every chain. */
public final class ModifierCompanion implements Modifier2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
