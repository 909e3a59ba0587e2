/*
 * Holds the composition local through which the brands' theme holder is provided.
 */
package unnamed;

/** The composition local of the theme holder (the brands' themes); none unless provided. */
public final class ThemeHolderKt {
    private ThemeHolderKt() {
    }

    /**
     * Has a default of null, so readers must handle the case where no holder was provided.
     */
    public static final LocalKey localThemeHolder = new LocalKey((Object) null);
}
