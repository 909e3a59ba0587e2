/*
 * Recreates two 3DS2 parcel types from one creator, chosen by kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the 3DS2 challenge parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class ChallengeCreator implements Parcelable.Creator {
    public final int kind;

    public ChallengeCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                // Java evaluates constructor arguments left to right, so the read order is string,
                // KeyPair, challenge parameters, int, intent data; reordering the arguments would
                // misread the parcel.
                return new InitChallengeArgs(parcel.readString(), (java.security.KeyPair) parcel.readSerializable(),
                        ChallengeParameters.CREATOR.createFromParcel(parcel), parcel.readInt(),
                        IntentData.CREATOR.createFromParcel(parcel));
            case 6:
                // The class loader of ChallengeEnd is passed so that the nested parcelable can be
                // found.
                return new ChallengeEnd((ParcelableState) parcel.readParcelable(ChallengeEnd.class.getClassLoader()));
            default:
                // Unknown kinds fail in both methods, so a creator built with any other kind can
                // neither read parcels nor allocate arrays.
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new InitChallengeArgs[size];
            case 6:
                return new ChallengeEnd[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
