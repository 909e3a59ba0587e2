/*
 * Carries the same create params, options and extras as a freshly entered method; the subclass
 * only marks that the method was chosen again.
 */
package unnamed;

/** A payment selection: A new method entered earlier in this session, chosen again. */
public final class ReusedPaymentSelection extends PaymentSelectionBase {
    public ReusedPaymentSelection(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtras extras) {
        super(createParams, optionsParams, extras);
    }
}
