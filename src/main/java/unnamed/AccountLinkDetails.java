/*
 * Immutable LinkDetails bundle of email, name, phone, country and id. The constructor takes them
 * in exactly that order, with id last, so callers must pass the same order.
 */
package unnamed;

public final class AccountLinkDetails implements LinkDetails {
    public final String email;
    public final String name;
    public final String phone;
    public final String country;
    public final String id;

    public AccountLinkDetails(String email, String name, String phone, String country, String id) {
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.country = country;
        this.id = id;
    }
}
