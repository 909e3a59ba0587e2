/*
 * Value object holding one icon resource id, which alone drives equality, hashing, printing and
 * parceling; instances come back from a parcel through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardIcon implements Displayable {

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }

        return object0 instanceof CardIcon ? this.iconRes == ((CardIcon)object0).iconRes : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.iconRes);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap("Card(iconRes=", this.iconRes, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel0, int v) {
        // Dereferences the parcel so a null one fails with NullPointerException before anything is
        // written.
        parcel0.getClass();
        // The parcel holds just this one int.
        parcel0.writeInt(this.iconRes);
    }

    public static final Parcelable.Creator<CardIcon> CREATOR;
    public final int iconRes;

    static {
        CREATOR = new DisplayableMethodCreator(23);
    }

    public CardIcon(int v) {
        this.iconRes = v;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
