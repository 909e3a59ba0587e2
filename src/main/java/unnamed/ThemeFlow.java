/*
 * Holds the current ScreenTheme in a flow.
 */
package unnamed;

/** The current ScreenTheme as a flow. */
public final class ThemeFlow implements StateFlow {
    /**
     * Is volatile, so a theme stored on one thread is seen by getValue called from any other
     * thread.
     */
    private volatile Object theme;

    public ThemeFlow(ScreenTheme theme) {
        this.theme = theme;
    }

    @Override
    public final Object getValue() {
        return this.theme;
    }

    @Override
    public final void update(Object expected, Object value) {
        // Stores value as the new theme, and getValue returns it from then on.
        this.theme = value;
    }
}
