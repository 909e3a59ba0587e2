/*
 * Shipping contact whose phone, name and address are fixed in the constructor. email and
 * phoneCountry are mutable and stay null until assigned.
 */
package unnamed;

/**
 * Shipping contact: phone, name and full address, with the email and the phone's country when
 * known.
 */
public final class ShippingDetails {
    public final String phone;
    public final String name;
    public final String address;
    public String email;
    public String phoneCountry;

    public ShippingDetails(String phone, String name, String address) {
        this.phone = phone;
        this.name = name;
        this.address = address;
    }
}
