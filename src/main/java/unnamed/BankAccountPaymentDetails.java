/*
 * PaymentDetails subclass that passes the shared fields to its parent and adds the bank name and
 * icon code.
 */
package unnamed;

/**
 * A saved bank account: its bank's name and icon code.
 */
public final class BankAccountPaymentDetails extends PaymentDetails {
    public final String bankName;
    public final String bankIconCode;

    /**
     * The parameter order differs from the super call: bankName and bankIconCode come between
     * nickname and billingAddress, so positional calls must follow this signature.
     */
    public BankAccountPaymentDetails(String id, String last4, boolean isDefault, String nickname, String bankName,
            String bankIconCode, BillingAddress billingAddress, String billingEmailAddress) {
        super(id, last4, isDefault, nickname, billingAddress, billingEmailAddress);
        this.bankName = bankName;
        this.bankIconCode = bankIconCode;
    }
}
