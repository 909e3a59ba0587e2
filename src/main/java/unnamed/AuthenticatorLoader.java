/*
 * Immutable flag holder; lookupEnabled is fixed at construction and cannot change afterwards.
 */
package unnamed;

/** Loads the payment sheet's next-action handlers; lookupEnabled allows the reflective lookup. */
public final class AuthenticatorLoader {
    public final boolean lookupEnabled;

    public AuthenticatorLoader(boolean lookupEnabled) {
        this.lookupEnabled = lookupEnabled;
    }
}
