/*
 * An immutable pair of settings, the address CachePolicy and a prefill flag, passed around as a
 * FormVariant.
 */
package unnamed;

/**
 * How a billing address form behaves: which address collection it follows and whether it may
 * be prefilled.
 */
public final class UserPolicy implements FormVariant {
    public final CachePolicy addressMode;
    public final boolean prefillEnabled;

    public UserPolicy(CachePolicy addressMode, boolean prefillEnabled) {
        this.addressMode = addressMode;
        this.prefillEnabled = prefillEnabled;
    }
}
