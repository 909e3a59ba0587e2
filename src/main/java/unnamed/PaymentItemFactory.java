/*
 * Turns a payment request into a method's list entry and into the header of its form.
 */
package unnamed;

/**
 * Builds the parts of a payment method's entry: its list item and its form header.
 */
public interface PaymentItemFactory {
    PaymentMethodUi createCardPaymentMethodUi(PaymentRequest request);

    FormHeader createFormHeader(PaymentRequest request, boolean showAddNew, HeaderOptions options);
}
