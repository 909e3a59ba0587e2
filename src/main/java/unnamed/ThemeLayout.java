/*
 * Acts as the base type of a brand's tap-to-add card layout. Subclasses carry the specific
 * layouts.
 */
package unnamed;

/** The tap-to-add card layout of a brand's theme; CardImage is the layout with card art. */
public class ThemeLayout {
    public ThemeLayout() {
    }
}
