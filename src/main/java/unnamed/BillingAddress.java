/*
 * Immutable address whose fields are all set by the constructor. The country is a CountryCode
 * rather than a string. line2 comes before administrativeArea, and administrativeArea before
 * locality, so positional calls must follow this order.
 */
package unnamed;

/**
 * A saved method's billing address as Link stores it.
 */
public final class BillingAddress {
    public final String name;
    public final String line1;
    public final String line2;
    public final String administrativeArea;
    public final String locality;
    public final String postalCode;
    public final CountryCode countryCode;

    public BillingAddress(String name, String line1, String line2, String administrativeArea, String locality,
            String postalCode, CountryCode countryCode) {
        this.name = name;
        this.line1 = line1;
        this.line2 = line2;
        this.administrativeArea = administrativeArea;
        this.locality = locality;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }
}
