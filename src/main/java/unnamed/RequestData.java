/*
 * Holds one 3DS2 challenge request and writes it to a Parcel in a fixed order, which the kind-20
 * ParcelableCreator must read back in the same order. Strings go in directly, nested objects write
 * themselves, and every nullable enum or Boolean is preceded by a presence flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A 3DS2 challenge request: versions and transaction ids, the entries the user made, the cancel reason and the message extensions. */
public final class RequestData implements Parcelable {
    public static final Parcelable.Creator<RequestData> CREATOR = new ParcelableCreator(20);
    public final String messageVersion;
    public final String serverTransId;
    public final String acsTransId;
    public final RequestOptions sdkTransId;
    public final String challengeDataEntry;
    public final String challengeHtmlDataEntry;
    public final RequestKind cancelReason;
    public final String whitelistingDataEntry;
    public final List messageExtensions;
    public final Boolean oobContinue;
    public final Boolean resendChallenge;
    public final Boolean whitelisted;

    public RequestData(String messageVersion, String serverTransId, String acsTransId, RequestOptions sdkTransId, String challengeDataEntry, String challengeHtmlDataEntry, RequestKind cancelReason, String whitelistingDataEntry, List messageExtensions, Boolean oobContinue, Boolean resendChallenge, Boolean whitelisted) {
        this.messageVersion = messageVersion;
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.sdkTransId = sdkTransId;
        this.challengeDataEntry = challengeDataEntry;
        this.challengeHtmlDataEntry = challengeHtmlDataEntry;
        this.cancelReason = cancelReason;
        this.whitelistingDataEntry = whitelistingDataEntry;
        this.messageExtensions = messageExtensions;
        this.oobContinue = oobContinue;
        this.resendChallenge = resendChallenge;
        this.whitelisted = whitelisted;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(messageVersion);
        parcel.writeString(serverTransId);
        parcel.writeString(acsTransId);
        // Written with no presence flag, so sdkTransId must be non-null or this throws
        // NullPointerException.
        sdkTransId.writeToParcel(parcel, flags);
        parcel.writeString(challengeDataEntry);
        parcel.writeString(challengeHtmlDataEntry);
        // A 0 flag alone means no reason; 1 is followed by the constant's name, e.g. 1 then
        // "UserSelected", so renaming a RequestKind constant changes what is written.
        parcel.writeInt(cancelReason == null ? 0 : 1);
        if (cancelReason != null) {
            parcel.writeString(cancelReason.name());
        }
        parcel.writeString(whitelistingDataEntry);
        // The extension list is written through ResponseData.writeList with the same flags.
        ResponseData.writeList(parcel, messageExtensions, flags);
        // Each Boolean takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        parcel.writeInt(oobContinue == null ? 0 : 1);
        if (oobContinue != null) {
            parcel.writeInt(oobContinue ? 1 : 0);
        }
        parcel.writeInt(resendChallenge == null ? 0 : 1);
        if (resendChallenge != null) {
            parcel.writeInt(resendChallenge ? 1 : 0);
        }
        parcel.writeInt(whitelisted == null ? 0 : 1);
        if (whitelisted != null) {
            parcel.writeInt(whitelisted ? 1 : 0);
        }
    }
}
