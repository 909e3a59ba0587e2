package unnamed;

// The default composition locals.
public final class LocalDefaults {
    // A local with no default value.
    public static final LocalValue DEFAULT = new LocalValue(null);

    private LocalDefaults() {
    }
}
