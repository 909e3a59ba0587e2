package unnamed;

/**
 * Billing details: the payer's email, name, phone and postal address.
 */
public final class AddressDetails {
    public final String email;
    public final String name;
    public final String phone;
    public final PostalAddress address;

    public AddressDetails(String email, String name, String phone, PostalAddress address) {
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }
}
