/*
 * Extends the shared payment details with card-only fields.
 */
package unnamed;

import java.util.List;

/**
 * A saved card: expiry, brand, the networks it runs on, its CVC check and funding.
 */
public final class CardPaymentDetails extends PaymentDetails {
    public final int expiryYear;
    public final int expiryMonth;
    public final CardBrandKind brand;
    public final List networks;
    public final CvcCheck cvcCheck;
    public final Funding funding;

    /**
     * Expiry arrives year first, then month, matching the field order.
     */
    public CardPaymentDetails(String id, String last4, boolean isDefault, String nickname, BillingAddress billingAddress,
            String billingEmailAddress, int expiryYear, int expiryMonth, CardBrandKind brand, List networks, CvcCheck cvcCheck,
            Funding funding) {
        // The id, last four digits, default flag, nickname and billing data go to PaymentDetails;
        // only the card-specific values are kept in this class, stored as passed.
        super(id, last4, isDefault, nickname, billingAddress, billingEmailAddress);
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.brand = brand;
        this.networks = networks;
        this.cvcCheck = cvcCheck;
        this.funding = funding;
    }
}
