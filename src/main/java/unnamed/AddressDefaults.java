package unnamed;

import java.util.Set;

/** The address form's starting values for a checkout request: the customer's name and the countries it allows. */
public final class AddressDefaults {
    public final String name;
    public final Set<String> allowedCountries;

    public AddressDefaults(String name, Set<String> allowedCountries) {
        this.name = name;
        this.allowedCountries = allowedCountries;
    }
}
