/*
 * Immutable holder of four billing fields; any of them may be null, since the constructor checks
 * none.
 */
package unnamed;

/** Billing details: address (n), email (o), name (p) and phone (q). */
public final class DefaultBillingDetails {
    public final PaymentSheetAddress n;
    public final String o;
    public final String p;
    public final String q;

    public DefaultBillingDetails(PaymentSheetAddress n, String o, String p, String q) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
