/*
 * Holds two encoded keys and writes them to a parcel, private key first; the creator must read
 * them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The key pair of a challenge: the SDK private key and the ACS public key, encoded. */
public final class BytePairData implements Parcelable {
    /**
     * Variant 22 of the shared ParcelableCreator rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<BytePairData> CREATOR = new ParcelableCreator(22);
    public final byte[] sdkPrivateKey;
    public final byte[] acsPublicKey;

    public BytePairData(byte[] sdkPrivateKey, byte[] acsPublicKey) {
        this.sdkPrivateKey = sdkPrivateKey;
        this.acsPublicKey = acsPublicKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(sdkPrivateKey);
        parcel.writeByteArray(acsPublicKey);
    }
}
