/*
 * An immutable holder of a screen title, fixed at construction.
 */
package unnamed;

/** The configuration a screen is built from. */
public final class ScreenConfig {
    public final String title;

    public ScreenConfig(String title) {
        this.title = title;
    }
}
