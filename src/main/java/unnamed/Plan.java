/*
 * A Parcelable value describing a checkout session. It has value equality and a parcel form that
 * is written and read in one fixed field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The checkout session a shipping update applied to: its id, total amount and currency. */
public final class Plan implements Parcelable {
    public final String id;
    public final long amount;
    public final String currency;

    /**
     * Reads id, amount and currency in exactly the order writeToParcel writes them. Reordering
     * either side garbles every field that follows.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel parcel) {
            return new Plan(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString());
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    public Plan(String id, long amount, String currency) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        // The amount is boxed, so Objects.equals compares values. All three fields must match, and
        // two null ids or two null currencies count as equal.
        return other instanceof Plan o && java.util.Objects.equals(id, o.id) && java.util.Objects.equals(amount, o.amount) && java.util.Objects.equals(currency, o.currency);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal plans always share a hash
        // code.
        return java.util.Objects.hash(id, amount, currency);
    }

    @Override
    public String toString() {
        return "Plan(id=" + id + ", amount=" + amount + ", currency=" + currency + ")";
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(amount);
        dest.writeString(currency);
    }
}
