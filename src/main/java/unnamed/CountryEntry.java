/*
 * Pairs a country code with its display name, as CountryCatalog fills it.
 */
package unnamed;

public final class CountryEntry {
    public final String code;
    public final String name;

    public CountryEntry(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
