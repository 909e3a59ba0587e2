/*
 * Holds the arguments of a DelegatingSession so that its SessionImpl can be built on demand. get
 * uses only the values map, the country filter and the three name modes. Each call to get builds a
 * new SessionImpl, so any caching has to happen in whoever calls it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** Makes a DelegatingSession's SessionImpl from the session's arguments, when first needed. */
public final class ImplFactory implements Supplier {
    public final DelegatingSession owner;
    public final Map values;
    public final Environment environment;
    public final Set countries;
    public final FilterConfig country;
    public final NameMode phoneMode;
    public final NameMode emailMode;
    public final NameMode nameMode;
    public final FormItem sameAsShipping;
    public final Map shippingValues;
    public final boolean hideCountry;

    public ImplFactory(DelegatingSession owner, Map values, Environment environment, Set countries, FilterConfig country, NameMode phoneMode, NameMode emailMode, NameMode nameMode, FormItem sameAsShipping, Map shippingValues, boolean hideCountry) {
        this.owner = owner;
        this.values = values;
        this.environment = environment;
        this.countries = countries;
        this.country = country;
        this.phoneMode = phoneMode;
        this.emailMode = emailMode;
        this.nameMode = nameMode;
        this.sameAsShipping = sameAsShipping;
        this.shippingValues = shippingValues;
        this.hideCountry = hideCountry;
    }

    @Override
    public final Object get() {
        // The country filter is paired with ContentSource.COUNTRY in a FieldSpecs, and the three
        // modes are passed in phone, email, name order.
        return new SessionImpl(this.values, new FieldSpecs(ContentSource.COUNTRY, this.country), this.phoneMode, this.emailMode, this.nameMode);
    }
}
