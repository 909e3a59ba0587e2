/*
 * Rebuilds five parcel types, chosen by kind: 11, 13, 14, 23 and 27. newArray makes typed arrays
 * for the same kinds. Every other kind throws IllegalArgumentException from both methods. Booleans
 * travel as ints, where any non-zero value means true. Enums travel as their constant names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the Google Pay request parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class DisplayItemCreator implements Parcelable.Creator {
    public final int kind;

    public DisplayItemCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 11:
                // An unknown enum name makes valueOf throw IllegalArgumentException.
                return new DisplayItem(parcel.readString(), DisplayItemType.valueOf(parcel.readString()), parcel.readLong());
            case 13:
                boolean required = parcel.readInt() != 0;
                int count = parcel.readInt();
                // The set keeps the written order and drops duplicates; for example, the count 3
                // with strings "US", "CA", "US" yields {US, CA}.
                java.util.LinkedHashSet codes = new java.util.LinkedHashSet(count);
                for (int i = 0; i < count; i++) {
                    codes.add(parcel.readString());
                }
                // The trailing int is read only after the whole list of codes, matching where the
                // writer puts it.
                return new ShippingAddressParameters(required, codes, parcel.readInt() != 0);
            case 14:
                return new SoftwareInfo(SoftwareId.valueOf(parcel.readString()));
            case 23:
                boolean isRequired = parcel.readInt() != 0;
                BillingFormat format = BillingFormat.valueOf(parcel.readString());
                return new BillingAddressConfig(isRequired, format, parcel.readInt() != 0);
            case 27:
                // The throwable travels by Java serialization, so its class must be serializable
                // on both sides.
                return new FailedLaunchResult((Throwable) parcel.readSerializable(), parcel.readInt());
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new DisplayItem[size];
            case 13:
                return new ShippingAddressParameters[size];
            case 14:
                return new SoftwareInfo[size];
            case 23:
                return new BillingAddressConfig[size];
            case 27:
                return new FailedLaunchResult[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
