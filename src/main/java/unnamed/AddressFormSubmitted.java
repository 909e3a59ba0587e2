package unnamed;

import java.util.Map;

/** The event of an address form submitting its values (identifier to text). */
public final class AddressFormSubmitted {
    public final Map values;

    public AddressFormSubmitted(Map values) {
        this.values = values;
    }
}
