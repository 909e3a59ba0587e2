/*
 * Wraps a non-null BankAccount as a customer payment source that can be written to a Parcel.
 * Equality, hashing and the text form all come from the wrapped bank account, and it reports no
 * source details.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomerBankAccount extends CustomerSource {
    /**
     * Parcels are read back into this type by a shared DisplayableMethodCreator instance.
     */
    public static final Parcelable.Creator<CustomerBankAccount> CREATOR = new DisplayableMethodCreator(5);
    public final BankAccount bankAccount;

    public CustomerBankAccount(BankAccount bankAccount) {
        super();
        // A null bank account throws NullPointerException at construction.
        bankAccount.getClass();
        this.bankAccount = bankAccount;
    }

    @Override
    public final SourceDetails getDetails() {
        // Always null for this source type.
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomerBankAccount) && Equality.areEqual(this.bankAccount, ((CustomerBankAccount) obj).bankAccount);
    }

    @Override
    public final int hashCode() {
        return this.bankAccount.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerBankAccount(bankAccount=" + this.bankAccount + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Only the bank account is written, so reading it back must take exactly that one
        // parcelable.
        parcel.writeParcelable(this.bankAccount, flags);
    }
}
