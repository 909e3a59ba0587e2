/*
 * Holds one shared LocalKey whose default value is null.
 */
package unnamed;

// The composition local of the overscroll effect configuration (null: no effect).
public final class EffectConfigs {
    public static final LocalKey LOCAL = new LocalKey(null);

    private EffectConfigs() {
    }
}
