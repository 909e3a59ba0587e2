/*
 * Immutable LinkDetails of a bank; the constructor takes bankName before id.
 */
package unnamed;

public final class BankLinkDetails implements LinkDetails {
    public final String bankName;
    public final String id;

    public BankLinkDetails(String bankName, String id) {
        this.bankName = bankName;
        this.id = id;
    }
}
