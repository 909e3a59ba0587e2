/*
 * Bundles the intent, the shipping address and the appearance into one immutable value that is
 * passed along with the confirmation option.
 */
package unnamed;

/** What confirming needs besides the option: the intent, the shipping details and the appearance. */
public final class ConfirmationArguments {
    public final StripeIntentInfo intent;
    public final Address shippingDetails;
    public final Appearance appearance;

    public ConfirmationArguments(StripeIntentInfo intent, Address shippingDetails, Appearance appearance) {
        this.intent = intent;
        this.shippingDetails = shippingDetails;
        this.appearance = appearance;
    }
}
