/*
 * A Parcelable holder of default contact details and an address, plus two extra settings.
 * writeToParcel writes the three strings, then a presence flag, then the six address strings only
 * when the flag is 1; the CREATOR reads in exactly that order, so both sides must change together.
 * signupMode and configuration are never written and always come back as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Default billing details (name, email, phone, address) and, for Link, the sign-up mode and the
 * Link configuration the form is built with.
 */
public final class Metadata implements Parcelable {
    public final String name;
    public final String email;
    public final String phone;
    public final Address2 address;
    public final LinkSignupMode signupMode;
    public final LayoutConfig configuration;

    public Metadata(String name, String email, String phone, Address2 address, LinkSignupMode signupMode, LayoutConfig configuration) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.signupMode = signupMode;
        this.configuration = configuration;
    }

    /** Whether any default billing detail is given. */
    public boolean hasValues() {
        // Only the billing fields count: an object holding just signupMode or configuration
        // reports false.
        return name != null || email != null || phone != null || address != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The billing details travel; the Link parts belong to the running session and do not.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        // The flag tells the reader whether six address strings follow, so a missing address stays
        // apart from one whose fields are all null.
        dest.writeInt(address == null ? 0 : 1);
        if (address != null) {
            dest.writeString(address.line1);
            dest.writeString(address.line2);
            dest.writeString(address.city);
            dest.writeString(address.state);
            dest.writeString(address.postalCode);
            dest.writeString(address.country);
        }
    }

    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel parcel) {
            // The reads must match the write order exactly; any shift makes every later field read
            // the wrong value.
            String name = parcel.readString();
            String email = parcel.readString();
            String phone = parcel.readString();
            // Java evaluates constructor arguments left to right, so the six reads map to line1
            // through country in the order they were written.
            Address2 address = parcel.readInt() == 0 ? null
                    : new Address2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            // The two settings are not in the parcel, so a round trip through it drops them.
            return new Metadata(name, email, phone, address, null, null);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };
}
