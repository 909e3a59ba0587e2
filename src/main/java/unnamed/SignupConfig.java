/*
 * Holds two sign-up display settings that never change after construction: the mode and the
 * merchant name.
 */
package unnamed;

/** How the Link sign-up shows: its mode beside the save checkbox, and the merchant's name. */
public final class SignupConfig {
    public final LinkSignupMode mode;
    public final String merchantName;

    public SignupConfig(LinkSignupMode mode, String merchantName) {
        this.mode = mode;
        this.merchantName = merchantName;
    }
}
