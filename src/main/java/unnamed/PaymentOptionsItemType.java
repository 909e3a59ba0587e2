/*
 * Four kinds: add card, Google Pay, Link and a saved method.
 */
package unnamed;

/** The kind of an entry in the saved payment options row. */
public enum PaymentOptionsItemType {
    AddCard,
    GooglePay,
    Link,
    SavedPaymentMethod
}
