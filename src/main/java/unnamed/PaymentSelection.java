/*
 * Read-only accessors over a chosen payment option: the params to create and confirm it, its
 * extras, and two type strings.
 */
package unnamed;

/** The selected way to pay and the params confirming with it takes. */
public interface PaymentSelection {
    PaymentMethodCreateParams getPaymentMethodCreateParams();

    SelectableOption getSelection();

    PaymentMethodOptionsParams getPaymentMethodOptionsParams();

    PaymentMethodExtras getPaymentMethodExtras();

    String getSelectionType();

    String getType();
}
