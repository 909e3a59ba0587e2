/*
 * Exposes one shared instance whose payment type is fixed.
 */
package unnamed;

/**
 * The card payment method's type handler (INSTANCE); defaultType is the card type.
 */
public final class CardTypeProvider {
    public static final CardTypeProvider INSTANCE = new CardTypeProvider();
    public static final PaymentType defaultType = PaymentType.Card;

    public PaymentType type() {
        // Always Card, since defaultType is a final static field.
        return defaultType;
    }
}
