/*
 * Holds a card's display name, expiry, id, last four digits and brand as the card kind of link
 * details.
 */
package unnamed;

public final class CardLinkDetails implements LinkDetails {
    public final String displayName;
    public final int expiryYear;
    public final int expiryMonth;
    public final String id;
    public final String last4;
    public final String brand;

    /**
     * The year comes before the month, so callers that pass the month first swap them with no
     * error.
     */
    public CardLinkDetails(String displayName, int expiryYear, int expiryMonth, String id, String last4, String brand) {
        this.displayName = displayName;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.id = id;
        this.last4 = last4;
        this.brand = brand;
    }
}
