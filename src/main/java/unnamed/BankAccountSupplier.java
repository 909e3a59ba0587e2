/*
 * Supplies one of two values from a bank-account collection activity, chosen by an index fixed at
 * construction.
 */
package unnamed;

import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

public final class BankAccountSupplier implements ValueSupplier {
    public final int index;
    public final CollectBankAccountActivity activity;

    public BankAccountSupplier(CollectBankAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // Index 0 yields getPrimary; any other index, including negative ones, yields
        // getSecondary.
        return switch (index) {
            case 0 -> activity.getPrimary();
            default -> activity.getSecondary();
        };
    }
}
