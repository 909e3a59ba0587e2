/*
 * An immutable picker entry that pairs the displayed label with a nested Country holding only the
 * code; the label is not derived from the code.
 */
package unnamed;

/**
 * A country in a country picker: its name as shown and its country (the two-letter code).
 */
public final class FlagItem {
    public final String label;
    public final Country country;

    public FlagItem(String label, Country country) {
        this.label = label;
        this.country = country;
    }

    public static final class Country {
        public final String code;

        public Country(String code) {
            this.code = code;
        }
    }
}
