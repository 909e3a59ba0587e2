/*
 * Checks country codes against a fixed set and keeps a locale chosen at construction.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

/** The countries a country dropdown offers: only the given codes, or every country when empty. */
public final class SetFilter {
    public final Set codes;
    public final Locale locale;

    // Mask bit 2 leaves the locale at the default one.
    public SetFilter(Set codes, Locale locale, Object unused, int mask) {
        this.codes = codes;
        // A null locale also falls back to the default; for example, mask 2 with Locale.FRENCH
        // still gives the default locale.
        this.locale = (mask & 2) != 0 || locale == null ? Locale.getDefault() : locale;
    }

    public final boolean allows(String code) {
        return this.codes.isEmpty() || this.codes.contains(code);
    }
}
