/*
 * Holds a country code normalised to upper case.
 */
package unnamed;

/**
 * An ISO country code, upper case.
 */
public final class CountryCode {
    public final String value;

    public CountryCode(String value) {
        // Locale.ROOT keeps the case mapping independent of the device language, so "de" becomes
        // "DE"; a null value throws NullPointerException.
        this.value = value.toUpperCase(java.util.Locale.ROOT);
    }

    @Override
    public String toString() {
        return value;
    }
}
