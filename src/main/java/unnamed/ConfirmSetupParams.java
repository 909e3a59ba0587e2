/*
 * Holds the creation params in a final field, which is null when no payment method is created.
 */
package unnamed;

/**
 * What a setup confirmation sends: the payment method to create, when one is created.
 */
public final class ConfirmSetupParams {
    public final PaymentMethodParams createParams;

    public ConfirmSetupParams(PaymentMethodParams createParams) {
        this.createParams = createParams;
    }
}
