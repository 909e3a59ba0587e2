/*
 * Holds the three confirm-time parts of a payment selection in final fields set once by the
 * constructor. Each getter returns its field as given, null included. Subclasses supply the rest
 * of SelectableOption.
 */
package unnamed;

/** A selected payment method with the params to create it, its options and extras. */
public abstract class PaymentSelectionBase implements SelectableOption {
    public final PaymentMethodCreateParams createParams;
    public final PaymentMethodOptionsParams optionsParams;
    public final PaymentMethodExtras extras;

    protected PaymentSelectionBase(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtras extras) {
        this.createParams = createParams;
        this.optionsParams = optionsParams;
        this.extras = extras;
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return createParams;
    }

    public PaymentMethodOptionsParams getPaymentMethodOptionsParams() {
        return optionsParams;
    }

    public PaymentMethodExtras getPaymentMethodExtras() {
        return extras;
    }
}
