/*
 * Each identifier wraps one string, and the constants are built when the class loads. FIRST to
 * NINTH reuse some of those constants instead of creating new objects, so lookups and comparisons
 * work on the string alone.
 */
package unnamed;

// A form field's identifier (Stripe's IdentifierSpec): its API name; equal names are equal fields.
public final class ContentSource {
    /**
     * Builds identifiers from any name; each result equals a constant with the same string but is
     * a new object.
     */
    public static final ContentSourceCompanion Companion = new ContentSourceCompanion();
    public static final ContentSource NAME = new ContentSource("billing_details[name]");
    public static final ContentSource EMAIL = new ContentSource("billing_details[email]");
    public static final ContentSource PHONE = new ContentSource("billing_details[phone]");
    public static final ContentSource ADDRESS = new ContentSource("billing_details[address]");
    /**
     * Names are compared whole, so LINE1 does not equal ADDRESS even though its string begins with
     * ADDRESS's string.
     */
    public static final ContentSource LINE1 = new ContentSource("billing_details[address][line1]");
    public static final ContentSource LINE2 = new ContentSource("billing_details[address][line2]");
    public static final ContentSource CITY = new ContentSource("billing_details[address][city]");
    public static final ContentSource STATE = new ContentSource("billing_details[address][state]");
    /**
     * STATE and STATE_CODE are different identifiers because their strings differ.
     */
    public static final ContentSource STATE_CODE = new ContentSource("billing_details[address][state_code]");
    public static final ContentSource POSTAL_CODE = new ContentSource("billing_details[address][postal_code]");
    public static final ContentSource COUNTRY = new ContentSource("billing_details[address][country]");
    public static final ContentSource SAME_AS_SHIPPING = new ContentSource("same_as_shipping");
    public static final ContentSource CHECKBOX = new ContentSource("save_for_future_use");
    public static final ContentSource IDENTITY = new ContentSource("identity");
    public static final ContentSource BRAND = new ContentSource("card[brand]");
    public static final ContentSource BRAND_CODE = new ContentSource("card[networks][preferred]");
    public static final ContentSource EXP_MONTH = new ContentSource("card[exp_month]");
    public static final ContentSource EXP_YEAR = new ContentSource("card[exp_year]");
    public static final ContentSource HAS_VALUE = new ContentSource("card[has_value]");
    // The nine fields of a combined billing request, in the order the request takes them.
    public static final ContentSource FIRST = NAME;
    /**
     * These aliases are the same objects as the constants they name, so FIRST == NAME holds by
     * identity as well as by equals.
     */
    public static final ContentSource SECOND = EMAIL;
    public static final ContentSource THIRD = PHONE;
    public static final ContentSource FOURTH = LINE1;
    public static final ContentSource FIFTH = LINE2;
    public static final ContentSource SIXTH = CITY;
    public static final ContentSource SEVENTH = STATE;
    public static final ContentSource EIGHTH = POSTAL_CODE;
    public static final ContentSource NINTH = COUNTRY;

    /**
     * equals and hashCode both dereference this string, so a null value makes them throw
     * NullPointerException.
     */
    public final String v1;

    public ContentSource(String v1) {
        this.v1 = v1;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares strings, so Companion.named("billing_details[name]") equals NAME even though
        // the two objects differ; the class is final, so no subclass can break symmetry.
        return other instanceof ContentSource && ((ContentSource) other).v1.equals(this.v1);
    }

    @Override
    public final int hashCode() {
        // Hashing the string alone keeps hashCode consistent with equals, so identifiers work as
        // map keys.
        return this.v1.hashCode();
    }

    @Override
    public final String toString() {
        return "IdentifierSpec(v1=" + this.v1 + ")";
    }
}
