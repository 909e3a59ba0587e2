/*
 * Adds no state: passes the create params, option params and extras straight to
 * PaymentSelectionBase.
 */
package unnamed;

/** A payment selection: Google Pay. */
public final class GooglePaySelection extends PaymentSelectionBase {
    public GooglePaySelection(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtras extras) {
        super(createParams, optionsParams, extras);
    }
}
