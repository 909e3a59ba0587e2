/*
 * Pairs a layout config with the modifier that CardLayoutConfig.resolve should use when the config
 * has none.
 */
package unnamed;

/** The tap-to-add card layout provided to the screen: its config and the modifier used when the config has none. */
public final class CardLayoutHolder {
    public final CardLayoutConfig config;
    public final Modifier2 fallback;

    public CardLayoutHolder(CardLayoutConfig config, Modifier2 fallback) {
        this.config = config;
        this.fallback = fallback;
    }
}
