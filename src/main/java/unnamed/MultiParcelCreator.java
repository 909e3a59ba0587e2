/*
 * Rebuilds a BankAccount from a parcel for kind 13; any other kind throws in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the bank account parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13:
                String id = parcel.readString();
                java.util.LinkedHashMap address = null;
                // A zero flag means no address map was written: address stays null and the next
                // field read is the email.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // Entries go into a LinkedHashMap, so iteration keeps the parcel's order; a
                    // key seen twice keeps its later value.
                    address = new java.util.LinkedHashMap(count);
                    for (int i = 0; i < count; i++) {
                        // Values are read with BankAccount's class loader so that parcelled custom
                        // types resolve.
                        address.put(parcel.readString(), parcel.readValue(BankAccount.class.getClassLoader()));
                    }
                }
                String email = parcel.readString();
                // Metadata has no presence flag: a count is always read, and a count of 0 yields
                // an empty map rather than null.
                int count = parcel.readInt();
                java.util.LinkedHashMap metadata = new java.util.LinkedHashMap(count);
                for (int i = 0; i < count; i++) {
                    metadata.put(parcel.readString(), parcel.readValue(BankAccount.class.getClassLoader()));
                }
                return new BankAccount(id, address, email, metadata);
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new BankAccount[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
