package unnamed;

/**
 * A billing address as the payment launcher collects it (a postal address).
 */
public final class AddressInfoDto extends PostalAddress {
    public AddressInfoDto(String line2, String postalCode, String state, String city, String country, String line1) {
        super(line2, postalCode, state, city, country, line1);
    }
}
