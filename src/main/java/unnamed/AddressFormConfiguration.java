package unnamed;

import java.util.Set;

/**
 * An address form's configuration: the initial address (o), the allowed countries (p, empty for
 * all), the autocomplete key (t) and countries (u), the default billing details (v), and whether
 * autocomplete may cover every country (w).
 */
public final class AddressFormConfiguration {
    public final AddressElementDetails o;
    public final Set p;
    public final String t;
    public final Set u;
    public final DefaultBillingDetails v;
    public final boolean w;

    public AddressFormConfiguration(AddressElementDetails o, Set p, String t, Set u, DefaultBillingDetails v, boolean w) {
        this.o = o;
        this.p = p;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
