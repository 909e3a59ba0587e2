/*
 * Immutable holder of six address strings, set once by the constructor in field order. Nothing
 * checks them, so any of them may be null.
 */
package unnamed;

/** A postal address: city (n), country code (o), lines (p, q), postal code (r) and state (s). */
public final class PaymentSheetAddress {
    public final String n;
    public final String o;
    public final String p;
    public final String q;
    public final String r;
    public final String s;

    public PaymentSheetAddress(String n, String o, String p, String q, String r, String s) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
