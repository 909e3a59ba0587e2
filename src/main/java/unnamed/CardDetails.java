package unnamed;

// A Link card: its display name, expiry, last four digits and brand.
public final class CardDetails extends RawPaymentDetails {
    public final String displayName;
    public final int expiryYear;
    public final int expiryMonth;
    public final String last4;
    public final CardBrandKind brand;
    // The card as text: its display name, else its last four digits.
    public final String text;

    public CardDetails(String id, String displayName, int expiryYear, int expiryMonth, String last4, CardBrandKind brand) {
        super(id);
        this.displayName = displayName;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.last4 = last4;
        this.brand = brand;
        this.text = displayName != null ? displayName : last4;
    }
}
