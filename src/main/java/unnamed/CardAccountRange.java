/*
 * Describes one account range and moves it across processes: writeToParcel flattens bounds,
 * length, brand, funding and country, and CREATOR rebuilds them in the same order.
 */
package unnamed;

import android.os.Parcel;

// A range of card numbers (bin range) with its PAN length, brand, funding and country.
public final class CardAccountRange implements StripeIntentBase {
    public static final android.os.Parcelable.Creator<CardAccountRange> CREATOR = new android.os.Parcelable.Creator<CardAccountRange>() {
        @Override
        public CardAccountRange createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right, so the reads follow writeToParcel: low, the
            // isStatic flag, high, then the PAN length, the brand and funding names, and the
            // country.
            AccountRangeBounds bounds = new AccountRangeBounds(parcel.readString(), parcel.readInt() != 0, parcel.readString());
            // valueOf needs the exact enum name written by name(); an unknown name throws
            // IllegalArgumentException.
            return new CardAccountRange(bounds, parcel.readInt(), BrandType.valueOf(parcel.readString()), FundingType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public CardAccountRange[] newArray(int size) {
            return new CardAccountRange[size];
        }
    };

    public final AccountRangeBounds bounds;
    public final int panLength;
    public final BrandType brand;
    public final FundingType funding;
    public final String country;

    public CardAccountRange(AccountRangeBounds bounds, int panLength, BrandType brand, FundingType funding, String country) {
        this.bounds = bounds;
        this.panLength = panLength;
        this.brand = brand;
        this.funding = funding;
        this.country = country;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.bounds.low);
        // The flag travels as int 1 or 0 and is read back as != 0.
        out.writeInt(this.bounds.isStatic ? 1 : 0);
        out.writeString(this.bounds.high);
        out.writeInt(this.panLength);
        out.writeString(this.brand.name());
        out.writeString(this.funding.name());
        out.writeString(this.country);
    }
}
