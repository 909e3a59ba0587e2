package unnamed;

/** The saved-state registry provided to a composition (LOCAL; none by default). */
public final class EnvironmentLocals {
    private EnvironmentLocals() {
    }

    public static final LocalKey LOCAL = new LocalKey((Supplier) () -> null);
}
