/*
 * Declares one local key whose default comes from the theme typography's default value; CURRENT is
 * the same object under a second name.
 */
package unnamed;

/** The typography local the selector rows read; it defaults to the theme's (ThemeTokens.TYPOGRAPHY). */
public final class TypeScaleLocals {
    private TypeScaleLocals() {
    }

    public static final LocalKey LOCAL = new LocalKey((Supplier) ThemeTokens.TYPOGRAPHY::defaultValue);
    // the name the rows read it under
    public static final LocalKey CURRENT = LOCAL;
}
