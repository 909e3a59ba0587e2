/*
 * Immutable value that pairs an eligibility flag with a list of preferred networks. It has value
 * equality, and it is written to a Parcel as an int flag followed by a string list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CardBrandChoice implements Parcelable {

    public final boolean eligible;
    public final List preferredNetworks;

    /**
     * The shared creator is picked by code 17. Whatever reads the parcel must take an int and then
     * a string list, in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CardBrandChoice> CREATOR = new ChoiceCreator(17);

    /**
     * A null list is rejected with a NullPointerException from getClass().
     */
    public CardBrandChoice(List preferredNetworks, boolean eligible) {
        preferredNetworks.getClass();
        this.eligible = eligible;
        this.preferredNetworks = preferredNetworks;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardBrandChoice)) {
            return false;
        }
        CardBrandChoice o = (CardBrandChoice) other;
        if (this.eligible != o.eligible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredNetworks, o.preferredNetworks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as 31 times the flag hash plus the
        // list hash. Example: eligible true gives 1231 × 31 plus the list's hash.
        return (Boolean.hashCode(this.eligible) * 31) + this.preferredNetworks.hashCode();
    }

    @Override
    public final String toString() {
        return "CardBrandChoice(eligible=" + this.eligible + ", preferredNetworks=" + this.preferredNetworks + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        // The flag goes first as 1 or 0. writeStringList expects string elements, so the list must
        // hold strings.
        out.writeInt(this.eligible ? 1 : 0);
        out.writeStringList(this.preferredNetworks);
    }
}
