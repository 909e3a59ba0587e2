/*
 * Singleton marker with no state; a is the one instance, since the constructor is private.
 */
package unnamed;

/** An autocomplete's results when there are none. */
public final class EmptyAutocompleteResults {
    public static final EmptyAutocompleteResults a = new EmptyAutocompleteResults();

    private EmptyAutocompleteResults() {
    }
}
