/*
 * Holds a single type string, as given, with no checks.
 */
package unnamed;

/**
 * Parameters of a payment method to create: its type ("card", ...).
 */
public final class PaymentMethodParams {
    public final String type;

    public PaymentMethodParams(String type) {
        this.type = type;
    }
}
