/*
 * A Parcelable.Creator that handles only kind 26 and rebuilds InstantDebitsInfo from a parcel. Any
 * other kind makes both createFromParcel and newArray throw IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the instant debits parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class InfoCreators implements Parcelable.Creator {
    public final int kind;

    public InfoCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26:
                PaymentMethodInfo info = (PaymentMethodInfo) parcel.readParcelable(InstantDebitsInfo.class.getClassLoader());
                // An int of 0 marks a null LinkConfig. Any other int is followed by the enum
                // constant's name, which valueOf turns back into the constant and which throws on
                // a name it does not know.
                return new InstantDebitsInfo(info, parcel.readInt() == 0 ? null : LinkConfig.valueOf(parcel.readString()));
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new InstantDebitsInfo[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
