/*
 * RawPaymentDetails with a bank name added; the id goes to the parent.
 */
package unnamed;

// A Link bank account.
public final class BankDetails extends RawPaymentDetails {
    public final String bankName;

    public BankDetails(String id, String bankName) {
        super(id);
        this.bankName = bankName;
    }
}
