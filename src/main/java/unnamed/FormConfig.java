/*
 * An immutable element record whose constructor stores each argument in the field of the same
 * name. The maps and the set are kept as passed, not copied, so later changes the caller makes to
 * them show through. Nothing is validated, and null is accepted for any reference.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

// An address form element: its field, values, settings, countries, same-as-shipping binding and
// shipping values (mask bits leave later arguments at their defaults).
public final class FormConfig implements Element {
    public final ContentSource field;
    public final Map values;
    public final DefaultConfig config;
    public final Set countries;
    public final Object phoneConfig;
    public final ValueBinding binding;
    public final Map shippingValues;
    public final boolean hideCountry;
    public final boolean hideName;
    public final Object autocomplete;

    public FormConfig(ContentSource field, Map values, DefaultConfig config, Set countries, Object phoneConfig, ValueBinding binding, Map shippingValues, boolean hideCountry, boolean hideName, Object autocomplete, int mask) {
        this.field = field;
        this.values = values;
        this.config = config;
        this.countries = countries;
        this.phoneConfig = phoneConfig;
        this.binding = binding;
        this.shippingValues = shippingValues;
        this.hideCountry = hideCountry;
        this.hideName = hideName;
        this.autocomplete = autocomplete;
    }
}
