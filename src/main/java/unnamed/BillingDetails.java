/*
 * Parcelable value of the contact fields and two optional locations, with equals, hashCode and
 * toString over all five fields. Both locations go through the private helpers, which write a
 * presence flag so that null survives the round trip. The creator reads fields in exactly the
 * order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Billing details: address, name, email and phone (location is the same address as the request builder reads it). */
public final class BillingDetails implements Parcelable {
    public final Location address;
    public final String name;
    public final String email;
    public final String phone;
    public final Location location;

    public static final Parcelable.Creator<BillingDetails> CREATOR = new Parcelable.Creator<BillingDetails>() {
        @Override
        public BillingDetails createFromParcel(Parcel parcel) {
            // Argument order matches writeToParcel: address, name, email, phone, location.
            // Changing one side without the other misreads the parcel.
            return new BillingDetails(
                    readLocation(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readLocation(parcel));
        }

        @Override
        public BillingDetails[] newArray(int size) {
            return new BillingDetails[size];
        }
    };

    public BillingDetails(Location address, String name, String email, String phone, Location location) {
        this.address = address;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two nulls as equal, so instances missing the same fields compare
        // equal.
        return other instanceof BillingDetails o && java.util.Objects.equals(address, o.address) && java.util.Objects.equals(name, o.name) && java.util.Objects.equals(email, o.email) && java.util.Objects.equals(phone, o.phone) && java.util.Objects.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and covers the same five fields as equals, which keeps equal
        // instances at equal hashes.
        return java.util.Objects.hash(address, name, email, phone, location);
    }

    @Override
    public String toString() {
        // Prints every field, including email and phone.
        return "BillingDetails(address=" + address + ", name=" + name + ", email=" + email + ", phone=" + phone + ", location=" + location + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeLocation(dest, address);
        // Parcel.writeString accepts null and readString gives it back, so the plain strings need
        // no presence flag.
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        writeLocation(dest, location);
    }

    // A location travels as a presence flag and its six strings.
    private static void writeLocation(Parcel dest, Location l) {
        // Example: a null address writes only 0; a present one writes 1 and then six strings,
        // seven entries in all.
        dest.writeInt(l == null ? 0 : 1);
        if (l != null) {
            dest.writeString(l.line1);
            dest.writeString(l.line2);
            dest.writeString(l.city);
            dest.writeString(l.state);
            dest.writeString(l.postalCode);
            dest.writeString(l.country);
        }
    }

    private static Location readLocation(Parcel parcel) {
        // Zero means absent and nothing more is read; any other int means six strings follow.
        if (parcel.readInt() == 0) {
            return null;
        }
        // Java evaluates arguments left to right, so the six reads reach Location's constructor in
        // write order. This holds only if that constructor takes line1, line2, city, state,
        // postalCode and country in that order.
        return new Location(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }
}
