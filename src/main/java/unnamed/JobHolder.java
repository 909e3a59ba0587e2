package unnamed;

import java.util.Set;

/** The autocomplete settings of the address element. */
public interface JobHolder {
    String getGoogleApiKey();

    Set getAutocompleteCountries();
}
