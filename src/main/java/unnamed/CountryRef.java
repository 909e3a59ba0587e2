/*
 * Holds a country code as given, without normalising its case.
 */
package unnamed;

public final class CountryRef {
    public final String code;

    public CountryRef(String code) {
        this.code = code;
    }
}
