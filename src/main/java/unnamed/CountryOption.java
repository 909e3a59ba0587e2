/*
 * Pairs a country reference with the label shown for it.
 */
package unnamed;

public final class CountryOption {
    public final CountryRef country;
    public final String label;

    public CountryOption(CountryRef country, String label) {
        this.country = country;
        this.label = label;
    }
}
