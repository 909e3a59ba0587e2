package unnamed;

/** The default locale settings: follow the device locale. */
public final class LocaleDefaults {
    public static final LocaleConfig DEFAULT = new LocaleConfig(null);

    private LocaleDefaults() {
    }
}
