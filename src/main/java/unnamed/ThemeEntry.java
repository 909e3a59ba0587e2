/*
 * Holds a brand's theme entry, which is the card layout shown for that brand.
 */
package unnamed;

/** A brand's theme: the tap-to-add card layout it shows (null while it has none). */
public final class ThemeEntry {
    public final ThemeLayout layout;

    public ThemeEntry(ThemeLayout layout) {
        this.layout = layout;
    }
}
