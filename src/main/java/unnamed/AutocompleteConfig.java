/*
 * Holds fixed autocomplete settings: an API key, a country set and three switches. The bit-flag
 * constructor works out the switches and passes them to the full constructor, which stores them.
 */
package unnamed;

import java.util.Set;

public final class AutocompleteConfig {

    public final String apiKey;
    public final Set countries;
    public final boolean allowDebug;
    public final boolean autocompleteEnabled;
    public final boolean placesAvailable;

    /**
     * Bit 4 of flags makes placesAvailable the result of a run-time class probe, and without it
     * the value is false. Bit 16 forces allowDebug to false. autocompleteEnabled is always true on
     * this path. Example: flags 20 sets both bits, so the probe runs and allowDebug is false
     * whatever was passed.
     */
    public AutocompleteConfig(String apiKey, Set countries, boolean allowDebug, int flags)
            throws ClassNotFoundException {
        this(
                apiKey,
                countries,
                (flags & 4) != 0 ? isPlacesAvailable() : false,
                true,
                (flags & 16) != 0 ? false : allowDebug
        );
    }

    public AutocompleteConfig(
            String apiKey,
            Set countries,
            boolean placesAvailable,
            boolean autocompleteEnabled,
            boolean allowDebug
    ) {
        // getClass() throws a NullPointerException when countries is null; apiKey gets no such
        // check.
        countries.getClass();

        this.apiKey = apiKey;
        this.countries = countries;
        this.placesAvailable = placesAvailable;
        this.autocompleteEnabled = autocompleteEnabled;
        this.allowDebug = allowDebug;
    }

    /**
     * Returns true only if the Places entry class can be loaded by name. This detects the optional
     * library at run time without linking to it. Any Exception thrown while loading counts as
     * absent.
     */
    private static boolean isPlacesAvailable() {
        try {
            Class.forName("com.google.android.libraries.places.api.Places");
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
