/*
 * Singleton empty modifier published under several alias fields, all the same instance; then
 * returns its argument, or itself for null.
 */
package unnamed;

/**
 * The empty modifier under the names the composables use for it (Kotlin's Modifier companion):
 * chaining anything onto it gives that thing.
 */
public final class Modifiers implements UiModifier {
    /**
     * All seven fields hold this one object, so == is true between any two of them.
     */
    public static final Modifiers INSTANCE = new Modifiers();
    public static final Modifiers DEFAULT = INSTANCE;
    public static final Modifiers Default = INSTANCE;
    public static final Modifiers EMPTY = INSTANCE;
    public static final Modifiers NONE = INSTANCE;
    public static final Modifiers companion = INSTANCE;
    public static final Modifiers defaultInstance = INSTANCE;

    private Modifiers() {
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        // Unlike ModifierCompanion, a null argument yields this empty modifier rather than null.
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
