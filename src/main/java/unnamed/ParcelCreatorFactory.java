/*
 * Acts as one Parcelable.Creator for four unrelated types, picked by the kind code fixed at
 * construction. createFromParcel must read fields in exactly the order each type writes them, and
 * newArray returns a typed array for the same kind. Any other kind makes both methods throw
 * IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates checkout, autocomplete and analytics parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 8:
                ShippingAddress address = ShippingAddress.CREATOR.createFromParcel(parcel);
                return new CheckoutShippingSucceeded(address, Plan.CREATOR.createFromParcel(parcel));
            case 12:
                String key = parcel.readString();
                java.util.LinkedHashSet countries = null;
                // An int flag comes first: 0 means the country set was absent, so countries stays
                // null. Otherwise a count and that many strings follow, kept in order by the
                // LinkedHashSet.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    countries = new java.util.LinkedHashSet(count);
                    for (int i = 0; i < count; i++) {
                        countries.add(parcel.readString());
                    }
                }
                // Each mode is stored as its enum name. valueOf throws if the name is not a
                // NameMode constant.
                NameMode phone = NameMode.valueOf(parcel.readString());
                NameMode name = NameMode.valueOf(parcel.readString());
                NameMode email = NameMode.valueOf(parcel.readString());
                return new AutocompleteCondensed(key, countries, phone, name, email, (ValueSupplier) parcel.readSerializable());
            case 22:
                // A count is followed by key and parcelable pairs. The pairs are loaded with
                // AnalyticsMetadata's class loader and keep their order in the LinkedHashMap.
                int count = parcel.readInt();
                java.util.LinkedHashMap values = new java.util.LinkedHashMap(count);
                for (int i = 0; i < count; i++) {
                    values.put(parcel.readString(), parcel.readParcelable(AnalyticsMetadata.class.getClassLoader()));
                }
                return new AnalyticsMetadata(values);
            case 24:
                // A nullable Boolean takes two ints. A first int of 0 means null; otherwise the
                // second gives the value, so 1,0 reads as false and 1,1 as true.
                return new SimpleBoolean(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new CheckoutShippingSucceeded[size];
            case 12:
                return new AutocompleteCondensed[size];
            case 22:
                return new AnalyticsMetadata[size];
            case 24:
                return new SimpleBoolean[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
