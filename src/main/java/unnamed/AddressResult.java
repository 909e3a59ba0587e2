package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// A parsed address as a Stripe model.
public final class AddressResult implements StripeIntentBase {
    public static final Parcelable.Creator<AddressResult> CREATOR = new Parcelable.Creator<AddressResult>() {
        @Override
        public AddressResult createFromParcel(Parcel parcel) {
            return new AddressResult(new Location(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString()));
        }

        @Override
        public AddressResult[] newArray(int size) {
            return new AddressResult[size];
        }
    };

    public final Location address;

    public AddressResult(Location address) {
        this.address = address;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.address.line1);
        out.writeString(this.address.line2);
        out.writeString(this.address.city);
        out.writeString(this.address.state);
        out.writeString(this.address.postalCode);
        out.writeString(this.address.country);
    }
}
