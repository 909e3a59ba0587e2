/*
 * Carries a list of brands through a parcel as a count followed by each brand's enum name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** The card brands a card may be charged as. */
public final class CardBrandList implements Parcelable {
    public static final Parcelable.Creator<CardBrandList> CREATOR = new ParcelableCreator(10);
    public final List brands;

    public CardBrandList(List brands) {
        this.brands = brands;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(brands.size());
        for (Object brand : brands) {
            // Elements must be CardBrandKind; [Visa, JCB] writes 2, "Visa", "JCB", using the
            // declared constant names rather than the API codes.
            parcel.writeString(((CardBrandKind) brand).name());
        }
    }
}
