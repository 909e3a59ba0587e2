/*
 * Three values whose ordinals follow declaration order, so reordering them changes the ordinals.
 */
package unnamed;

/** Which Stripe element a session is loaded for. */
public enum ElementType {
    PaymentElement,
    CustomerSheet,
    EmbeddedPaymentElement
}
