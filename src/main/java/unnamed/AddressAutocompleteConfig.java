package unnamed;

import java.util.Set;

/**
 * An address form's autocomplete setup: key (a), countries (b), whether it is enabled (c), and
 * d, set when autocomplete cannot run (no key or not enabled).
 */
public final class AddressAutocompleteConfig {
    public final String a;
    public final Set b;
    public final boolean c;
    public final boolean d;

    public AddressAutocompleteConfig(String a, Set b, boolean c, int mask) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = a == null || !c;
    }
}
