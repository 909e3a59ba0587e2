/*
 * Abstract base for Link payment details, with shared immutable fields set once by subclasses.
 * Only subclasses can build it, since the constructor is protected. Every field is final, so
 * subclasses cannot change these values after construction.
 */
package unnamed;

/**
 * A payment method saved with Link: its id, last four digits, whether it is the default, its
 * nickname, billing address and billing email.
 */
public abstract class PaymentDetails {
    public final String id;
    public final String last4;
    public final boolean isDefault;
    public final String nickname;
    public final BillingAddress billingAddress;
    public final String billingEmailAddress;

    protected PaymentDetails(String id, String last4, boolean isDefault, String nickname, BillingAddress billingAddress,
            String billingEmailAddress) {
        this.id = id;
        this.last4 = last4;
        this.isDefault = isDefault;
        this.nickname = nickname;
        this.billingAddress = billingAddress;
        this.billingEmailAddress = billingEmailAddress;
    }
}
