package unnamed;

/** The composition local of the Android view the composition is hosted in. */
public final class LocalViews {
    // provided by the host view; reading it elsewhere is an error
    public static final LocalKey VIEW = new LocalKey((kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private LocalViews() {
    }
}
