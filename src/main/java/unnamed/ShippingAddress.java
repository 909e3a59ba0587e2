/*
 * Parcelable value type holding a name, a phone and an Address. equals, hashCode and toString
 * cover all three fields with null-tolerant comparisons. writeToParcel and CREATOR must keep the
 * same order: name, phone, then the address as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A shipping address with the recipient's name and phone. */
public final class ShippingAddress implements Parcelable {
    public final String name;
    public final String phone;
    public final Address address;

    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel wrote. Swapping the two strings would
            // silently exchange name and phone.
            return new ShippingAddress(
                    parcel.readString(),
                    parcel.readString(),
                    (Address) parcel.readParcelable(ShippingAddress.class.getClassLoader()));
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };

    public ShippingAddress(String name, String phone, Address address) {
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShippingAddress o && java.util.Objects.equals(name, o.name) && java.util.Objects.equals(phone, o.phone) && java.util.Objects.equals(address, o.address);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, phone, address);
    }

    @Override
    public String toString() {
        return "ShippingAddress(name=" + name + ", phone=" + phone + ", address=" + address + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        // The cast requires address to be Parcelable at runtime. A null address is written and
        // read back as null.
        dest.writeParcelable((Parcelable) address, flags);
    }
}
