/*
 * One card model built two ways: the short constructor fills the display fields and forwards to
 * the full one, which stores everything and derives the primitive expiry, displayName and text.
 */
package unnamed;

/**
 * A card. As Link payment details: its display name, expiry, last four digits and brand. As a
 * card token's card (second constructor): also its billing address, funding, fingerprint,
 * country, currency, customer, CVC check and tokenization method.
 */
public final class CardDetails extends RawPaymentDetails {
    public final String displayName;
    public final int expiryYear;
    public final int expiryMonth;
    public final String last4;
    public final CardBrandKind brand;
    // The card as text: its display name, else its last four digits.
    public final String text;
    public final Integer expMonth;
    public final Integer expYear;
    public final String name;
    public final String addressLine1;
    public final String addressLine1Check;
    public final String addressLine2;
    public final String addressCity;
    public final String addressState;
    public final String addressZip;
    public final String addressZipCheck;
    public final String addressCountry;
    public final CardCategory funding;
    public final String fingerprint;
    public final String country;
    public final String currency;
    public final String customerId;
    public final String cvcCheck;
    public final CardState tokenizationMethod;

    public CardDetails(String id, String displayName, int expiryYear, int expiryMonth, String last4, CardBrandKind brand) {
        // Arguments line up by position: expiryMonth becomes expMonth, expiryYear becomes expYear,
        // displayName becomes name, then last4, brand and id, and every address, funding,
        // fingerprint and check field is null.
        this(expiryMonth, expiryYear, displayName, null, null, null, null, null, null, null, null, last4, brand, null, null, null, null, null, null, id, null);
    }

    public CardDetails(Integer expMonth, Integer expYear, String name, String addressLine1, String addressLine1Check, String addressLine2,
            String addressCity, String addressState, String addressZip, String addressZipCheck, String addressCountry, String last4,
            CardBrandKind brand, CardCategory funding, String fingerprint, String country, String currency, String customerId,
            String cvcCheck, String id, CardState tokenizationMethod) {
        // id goes to RawPaymentDetails before any field here is set.
        super(id);
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine1Check = addressLine1Check;
        this.addressLine2 = addressLine2;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.addressZipCheck = addressZipCheck;
        this.addressCountry = addressCountry;
        this.last4 = last4;
        this.brand = brand;
        this.funding = funding;
        this.fingerprint = fingerprint;
        this.country = country;
        this.currency = currency;
        this.customerId = customerId;
        this.cvcCheck = cvcCheck;
        this.tokenizationMethod = tokenizationMethod;
        // displayName is always name, so a display name given to the short constructor also
        // becomes name.
        this.displayName = name;
        // Missing expiry parts become 0, so a null expYear gives expiryYear 0 while expYear itself
        // stays null.
        this.expiryYear = expYear != null ? expYear : 0;
        this.expiryMonth = expMonth != null ? expMonth : 0;
        // name wins when present; with name null and last4 "4242", text is "4242", and when both
        // are null text is null.
        this.text = name != null ? name : last4;
    }
}
