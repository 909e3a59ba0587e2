/*
 * Enumerates the wallet sources a card token can come from.
 */
package unnamed;

/** How a card was tokenized. */
public enum CardState {
    ApplePay,
    GooglePay,
    Masterpass,
    VisaCheckout
}
