package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A postal address. */
public final class Address implements Parcelable {
    public final String city;
    public final String country;
    public final String line1;
    public final String line2;
    public final String postalCode;
    public final String state;

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel parcel) {
            return new Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public Address(String city, String country, String line1, String line2, String postalCode, String state) {
        this.city = city;
        this.country = country;
        this.line1 = line1;
        this.line2 = line2;
        this.postalCode = postalCode;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address o && java.util.Objects.equals(city, o.city) && java.util.Objects.equals(country, o.country) && java.util.Objects.equals(line1, o.line1) && java.util.Objects.equals(line2, o.line2) && java.util.Objects.equals(postalCode, o.postalCode) && java.util.Objects.equals(state, o.state);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(city, country, line1, line2, postalCode, state);
    }

    @Override
    public String toString() {
        return "Address(city=" + city + ", country=" + country + ", line1=" + line1 + ", line2=" + line2 + ", postalCode=" + postalCode + ", state=" + state + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(line1);
        dest.writeString(line2);
        dest.writeString(postalCode);
        dest.writeString(state);
    }
}
