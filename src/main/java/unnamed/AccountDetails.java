/*
 * Payment-details subtype that passes its id to RawPaymentDetails and adds an email and an
 * AccountHolder.
 */
package unnamed;

// A Link account: its email and holder.
public final class AccountDetails extends RawPaymentDetails {
    public final String email;
    public final AccountHolder holder;

    public AccountDetails(String id, String email, AccountHolder holder) {
        super(id);
        this.email = email;
        this.holder = holder;
    }
}
