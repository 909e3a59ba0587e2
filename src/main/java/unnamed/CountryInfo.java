/*
 * Wraps a code and derives names when asked; the shared catalog is built once, when the class
 * loads.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

// A country: its code and names.
public final class CountryInfo {
    public static final CountryCatalog CATALOG = new CountryCatalog();
    public static final Map BY_CODE = CATALOG.byCode;

    public final String code;

    public CountryInfo(String code) {
        this.code = code;
    }

    public final String displayName() {
        // Computed on each call in the current default locale, so unlike CATALOG it follows locale
        // changes.
        return new Locale("", this.code).getDisplayCountry();
    }

    // The code itself, upper case.
    public final String shortName() {
        return this.code.toUpperCase(Locale.ROOT);
    }
}
