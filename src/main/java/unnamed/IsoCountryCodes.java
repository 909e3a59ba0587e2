/*
 * Builds one unmodifiable, insertion-ordered set of the JDK's two-letter country codes when the
 * class loads; the private constructor keeps the class static-only.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Every country code (ISO 3166), the allowed set where a form allows all. */
public final class IsoCountryCodes {
    public static final Set a = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(Locale.getISOCountries())));

    private IsoCountryCodes() {
    }
}
