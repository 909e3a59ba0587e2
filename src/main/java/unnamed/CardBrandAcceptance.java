/*
 * Says which brands are accepted and carries that choice through parcels, with value equality over
 * the flag and the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Which card brands are accepted: all, or only / all but the listed brands. */
public final class CardBrandAcceptance implements Parcelable {
    public final boolean allowed;
    public final List brands;

    public static final Parcelable.Creator<CardBrandAcceptance> CREATOR = new Parcelable.Creator<CardBrandAcceptance>() {
        @Override
        public CardBrandAcceptance createFromParcel(Parcel parcel) {
            // The flag is read before the list, mirroring writeToParcel; createStringArrayList
            // gives back the strings written by writeStringList.
            return new CardBrandAcceptance(
                    parcel.readInt() != 0,
                    parcel.createStringArrayList());
        }

        @Override
        public CardBrandAcceptance[] newArray(int size) {
            return new CardBrandAcceptance[size];
        }
    };

    public CardBrandAcceptance(boolean allowed, List brands) {
        this.allowed = allowed;
        this.brands = brands;
    }

    @Override
    public boolean equals(Object other) {
        // Lists compare element by element and in order, so ["visa", "amex"] differs from ["amex",
        // "visa"].
        return other instanceof CardBrandAcceptance o && java.util.Objects.equals(allowed, o.allowed) && java.util.Objects.equals(brands, o.brands);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the flag and combines it with the list's hash, which keeps the hash
        // consistent with equals.
        return java.util.Objects.hash(allowed, brands);
    }

    @Override
    public String toString() {
        return "CardBrandAcceptance(allowed=" + allowed + ", brands=" + brands + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allowed ? 1 : 0);
        dest.writeStringList(brands);
    }
}
