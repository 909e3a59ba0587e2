/*
 * Supplies values for the bank-account collection activity, with the constructor kind choosing
 * which: 0 reads launch arguments from the activity's intent, 1 builds a view-model factory
 * wrapping a kind-2 supplier, and any other kind returns the activity's stored arguments, failing
 * if they are absent.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

public final class CollectBankAccountSupplier implements Supplier {
    public final int kind;
    public final CollectBankAccountActivity activity;

    public CollectBankAccountSupplier(CollectBankAccountActivity collectBankAccountActivity, int i) {
        this.kind = i;
        this.activity = collectBankAccountActivity;
    }

    @Override
    public final Object get() {
        return run();
    }

    public final Object run() {
        BankAccountArgs bankAccountArgs;
        switch (this.kind) {
            case 0:
                int i = CollectBankAccountActivity.S;
                Intent intent = this.activity.getIntent();
                intent.getClass();
                // getParcelableExtra returns null when the key is absent, so kind 0 can yield
                // null.
                BankAccountArgs args = (BankAccountArgs) intent.getParcelableExtra("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args");
                return args;
            case 1:
                int i2 = CollectBankAccountActivity.S;
                // The nested supplier uses kind 2, so the factory obtains its arguments through
                // the null-checked branch.
                return new MultiViewModelFactory(2, new CollectBankAccountSupplier(this.activity, 2));
            default:
                int i3 = CollectBankAccountActivity.S;
                BankAccountArgs value = (BankAccountArgs) this.activity.P.getValue();
                if (value != null) {
                    bankAccountArgs = value;
                } else {
                    // A null stored value fails with "Required value was null." rather than being
                    // returned.
                    Preconditions.throwState("Required value was null.");
                    bankAccountArgs = null;
                }
                return bankAccountArgs;
        }
    }
}
