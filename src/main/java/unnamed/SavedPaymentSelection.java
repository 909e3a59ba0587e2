/*
 * Adds no state or behavior of its own; the create params, options params and extras go straight
 * to PaymentSelectionBase.
 */
package unnamed;

/** A payment selection: A method the customer saved before. */
public final class SavedPaymentSelection extends PaymentSelectionBase {
    public SavedPaymentSelection(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtras extras) {
        super(createParams, optionsParams, extras);
    }
}
