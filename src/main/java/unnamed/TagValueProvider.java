/*
 * create builds the Holder for one tag from the given request.
 */
package unnamed;

/** Provides one EMV tag value for a payment request. */
public interface TagValueProvider {
    Holder create(PaymentRequest paymentRequest);
}
