/*
 * An immutable holder of one dark flag, set at construction.
 */
package unnamed;

/** The theme a screen is drawn with. */
public final class ScreenTheme {
    public final boolean dark;

    public ScreenTheme(boolean dark) {
        this.dark = dark;
    }
}
