/*
 * Stores the settings and the mask as given; nothing here applies the mask bits to the settings.
 */
package unnamed;

// The default settings of an address form; mask bits take the defaults (1: no countries list,
// 2: no phone, 4: no autocomplete).
public final class DefaultConfig {
    public final Object settings;
    public final int mask;

    public DefaultConfig(Object settings, int mask) {
        this.settings = settings;
        this.mask = mask;
    }
}
