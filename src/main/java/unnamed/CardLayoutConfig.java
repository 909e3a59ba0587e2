/*
 * Maps layout names to modifiers and resolves a name to its modifier, with a fallback.
 */
package unnamed;

import java.util.Map;

/** Named card layouts: layout name (e.g. "STRIPE_TTA_CARD_LAYOUT") -> the modifier the card is laid out with. */
public final class CardLayoutConfig {
    public final Map layouts;

    public CardLayoutConfig(Map layouts) {
        this.layouts = layouts;
    }

    /** The layout name the screen reads its card layout under (the composer only scopes the read). */
    public static Object getCardLayoutConfig(String name, AbstractComposer composer) {
        // Returns name unchanged; composer plays no part in the result.
        return name;
    }

    /** The modifier of the named layout in config, or fallback when it has none. */
    public static Modifier2 resolve(CardLayoutConfig config, Object name, Modifier2 fallback) {
        Object layout = config.layouts != null ? config.layouts.get(name) : null;
        // A null map, a missing name or a value that is not a Modifier2 all give fallback; a
        // layout stored as a String, for example, resolves to fallback.
        return layout instanceof Modifier2 ? (Modifier2) layout : fallback;
    }
}
