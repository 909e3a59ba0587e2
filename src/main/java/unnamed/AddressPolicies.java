package unnamed;

/**
 * The billing address form policy for an address collection mode.
 */
public final class AddressPolicies {
    public static UserPolicy policyFor(CachePolicy addressMode, boolean prefillEnabled) {
        return new UserPolicy(addressMode, prefillEnabled);
    }
}
