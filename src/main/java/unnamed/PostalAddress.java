/*
 * A plain holder of six optional address strings.
 */
package unnamed;

/**
 * A postal address; every part may be missing.
 */
public class PostalAddress {
    public final String line1;
    public final String line2;
    public final String postalCode;
    public final String city;
    public final String state;
    public final String country;

    /**
     * Arguments run line2, postalCode, state, city, country, with line1 last; callers must pass
     * them in this order, not the field order.
     */
    public PostalAddress(String line2, String postalCode, String state, String city, String country, String line1) {
        this.line1 = line1;
        this.line2 = line2;
        this.postalCode = postalCode;
        this.city = city;
        this.state = state;
        this.country = country;
    }
}
