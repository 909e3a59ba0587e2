/*
 * Immutable holder of a name, phone and country, all set once in the constructor.
 */
package unnamed;

public final class AccountHolder {
    public final String name;
    public final String phone;
    public final String country;

    public AccountHolder(String name, String phone, String country) {
        this.name = name;
        this.phone = phone;
        this.country = country;
    }
}
