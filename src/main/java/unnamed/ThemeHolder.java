/*
 * Maps each card brand to its theme entry. ThemeCallback reads this map.
 */
package unnamed;

import java.util.Map;

/** The themes of the card brands: brand (CardBrandKind) -> its ThemeEntry. */
public final class ThemeHolder {
    public final Map themes;

    public ThemeHolder(Map themes) {
        this.themes = themes;
    }
}
