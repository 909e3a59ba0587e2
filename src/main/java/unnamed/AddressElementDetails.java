package unnamed;

/** An address form's details: name (n), address (o), phone (p) and the checkbox's state (q). */
public final class AddressElementDetails {
    public final String n;
    public final PaymentSheetAddress o;
    public final String p;
    public final Boolean q;

    public AddressElementDetails(String n, PaymentSheetAddress o, String p, Boolean q) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    // Mask bit 8 leaves the checkbox's state unset.
    public AddressElementDetails(String n, PaymentSheetAddress o, String p, int mask) {
        this(n, o, p, (Boolean) null);
    }
}
