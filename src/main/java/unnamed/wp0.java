package unnamed;

/** The Modifier companion under its short name: the empty modifier. */
public final class wp0 {
    private wp0() {
    }

    public static final Modifier2 a = ModifierCompanion.INSTANCE;
}
