/*
 * KEY is the single shared instance; equals is not overridden, so lookups match it by identity.
 */
package unnamed;

/**
 * The key a composition keeps its SmartModeManager under.
 */
public final class SmartModeManagerKey {
    public static final Object KEY = new SmartModeManagerKey();

    @Override
    public String toString() {
        return "SmartModeManagerKey";
    }
}
