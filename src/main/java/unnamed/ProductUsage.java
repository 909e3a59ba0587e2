/*
 * A single constant naming the product used for requests.
 */
package unnamed;

/** The payment product a request is made for. */
public enum ProductUsage {
    PaymentElement
}
