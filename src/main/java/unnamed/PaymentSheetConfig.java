/*
 * Carries a sheet's launch settings. Email, phone and params are fixed at construction. The
 * shipping, Link, billing, incentive and redisplay fields are plain mutable fields that stay null
 * until something sets them.
 */
package unnamed;

/**
 * The configuration a payment sheet is launched with: the payer's email and phone, the payment
 * parameters, and the shipping and billing details, Link settings, instant-debits incentive and
 * redisplay choice it passes on (each may be missing).
 */
public final class PaymentSheetConfig {
    public final String email;
    public final String phone;
    public final Object params;
    public ShippingDetails shippingDetails;
    public LinkConfig linkConfig;
    public AddressDetails billingDetails;
    public IdentifiableParcelable incentive;
    public AllowRedisplay allowRedisplay;

    public PaymentSheetConfig(String email, String phone, Object params) {
        this.email = email;
        this.phone = phone;
        this.params = params;
    }
}
