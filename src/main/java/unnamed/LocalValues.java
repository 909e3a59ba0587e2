package unnamed;

// Composition locals of layout.
public final class LocalValues {
    // The layout direction (a LayoutDir); left to right unless provided.
    public static final LocalKey layoutDirection = new LocalKey(LayoutDir.Ltr);

    private LocalValues() {
    }
}
