/*
 * Static country sets, with no instances allowed because the constructor is private.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Autocomplete country sets: a, the default (none named); b, every country. */
public final class AutocompleteCountries {
    /**
     * Collections.emptySet is immutable, so trying to add to it throws.
     */
    public static final Set a = Collections.emptySet();
    public static final Set b = IsoCountryCodes.a;

    private AutocompleteCountries() {
    }
}
