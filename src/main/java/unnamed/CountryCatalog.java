/*
 * Builds an ordered map from ISO codes to country names when it is constructed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// The countries the device knows, by upper-case ISO code, named in the device language.
public final class CountryCatalog {
    public final Map byCode = new LinkedHashMap();

    public CountryCatalog() {
        // Insertion follows the order of getISOCountries. Names use the default locale at
        // construction time and stay fixed if that locale changes later.
        for (String code : Locale.getISOCountries()) {
            this.byCode.put(code, new CountryEntry(code, new Locale("", code).getDisplayCountry()));
        }
    }
}
