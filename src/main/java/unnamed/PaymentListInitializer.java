/*
 * Exposes one FlowValue, which starts out null before any result arrives.
 */
package unnamed;

/** The loading result of a payment method list (null until loaded). */
public final class PaymentListInitializer {
    public final FlowValue result = new FlowValue(null);
}
