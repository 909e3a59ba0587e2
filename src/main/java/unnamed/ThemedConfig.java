/*
 * Pairs a screen configuration with the theme it is shown in.
 */
package unnamed;

/** A screen configuration with the theme it is shown in. */
public final class ThemedConfig {
    public final ScreenTheme theme;
    public final ScreenConfig config;

    public ThemedConfig(ScreenTheme theme, ScreenConfig config) {
        this.theme = theme;
        this.config = config;
    }
}
