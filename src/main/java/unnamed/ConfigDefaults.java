/*
 * Holds the default payment method code given at construction, and picks between that code and a
 * caller's selection.
 */
package unnamed;

/** Defaults of the payment sheet configuration; resolve picks the code to use for a checkout. */
public final class ConfigDefaults {
    public final String defaultPaymentMethodCode;

    public ConfigDefaults(String defaultPaymentMethodCode) {
        this.defaultPaymentMethodCode = defaultPaymentMethodCode;
    }

    /** The selected code, or the default when none is selected. */
    public final String resolve(CheckoutSession session, String selectedPaymentMethodCode) {
        // With the selection "card" the result is "card"; with null it is
        // defaultPaymentMethodCode, which may itself be null.
        return selectedPaymentMethodCode != null ? selectedPaymentMethodCode : this.defaultPaymentMethodCode;
    }
}
