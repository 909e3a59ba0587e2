package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** The 3DS2 challenge screen's arguments: the SDK transaction id, the challenge parameters, the timeout in minutes and the intent. */
public final class gj6 implements Parcelable {
    public final String sdkTransactionId;
    public final ChallengeParameters challengeParameters;
    public final int timeoutMins;
    public final IntentData intentData;

    public static final Parcelable.Creator<gj6> CREATOR = new Parcelable.Creator<gj6>() {
        @Override
        public gj6 createFromParcel(Parcel parcel) {
            return new gj6(
                    parcel.readString(),
                    (ChallengeParameters) parcel.readParcelable(gj6.class.getClassLoader()),
                    parcel.readInt(),
                    (IntentData) parcel.readParcelable(gj6.class.getClassLoader()));
        }

        @Override
        public gj6[] newArray(int size) {
            return new gj6[size];
        }
    };

    public gj6(String sdkTransactionId, ChallengeParameters challengeParameters, int timeoutMins, IntentData intentData) {
        this.sdkTransactionId = sdkTransactionId;
        this.challengeParameters = challengeParameters;
        this.timeoutMins = timeoutMins;
        this.intentData = intentData;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gj6 o && java.util.Objects.equals(sdkTransactionId, o.sdkTransactionId) && java.util.Objects.equals(challengeParameters, o.challengeParameters) && java.util.Objects.equals(timeoutMins, o.timeoutMins) && java.util.Objects.equals(intentData, o.intentData);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sdkTransactionId, challengeParameters, timeoutMins, intentData);
    }

    @Override
    public String toString() {
        return "gj6(sdkTransactionId=" + sdkTransactionId + ", challengeParameters=" + challengeParameters + ", timeoutMins=" + timeoutMins + ", intentData=" + intentData + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sdkTransactionId);
        dest.writeParcelable((Parcelable) challengeParameters, flags);
        dest.writeInt(timeoutMins);
        dest.writeParcelable((Parcelable) intentData, flags);
    }
}
