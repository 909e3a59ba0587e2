/*
 * Lists card funding types and parcels each one by its constant name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A card's funding type, accepted or not by the merchant. */
public enum CardFundingType implements Parcelable {
    Debit,
    Credit,
    Prepaid,
    Unknown;

    public static final Parcelable.Creator<CardFundingType> CREATOR = new Parcelable.Creator<CardFundingType>() {
        @Override
        public CardFundingType createFromParcel(Parcel parcel) {
            // Reading uses valueOf, so a renamed constant cannot read parcels written under the
            // old name, and a null string throws NullPointerException.
            return CardFundingType.valueOf(parcel.readString());
        }

        @Override
        public CardFundingType[] newArray(int size) {
            return new CardFundingType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Credit, for example, is written as the string "Credit", and the creator above turns that
        // string back into the constant.
        dest.writeString(name());
    }
}
