/*
 * Packs a challenge screen's four arguments into a value that can cross a Parcel boundary and
 * compares by content. CREATOR and writeToParcel form a matched pair over the same four fields.
 * equals and hashCode use those fields too, so two instances built from identical values are
 * interchangeable as map keys or set members.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** The 3DS2 challenge screen's arguments: the SDK transaction id, the challenge parameters, the timeout in minutes and the intent. */
public final class ChallengeScreenArgs implements Parcelable {
    public final String sdkTransactionId;
    public final ChallengeParameters challengeParameters;
    public final int timeoutMins;
    public final IntentData intentData;

    public static final Parcelable.Creator<ChallengeScreenArgs> CREATOR = new Parcelable.Creator<ChallengeScreenArgs>() {
        @Override
        public ChallengeScreenArgs createFromParcel(Parcel parcel) {
            // Values are read as string, parcelable, int, parcelable, exactly as writeToParcel
            // writes them; reordering either side makes later reads consume the wrong values. Both
            // nested values load with this class's class loader.
            return new ChallengeScreenArgs(
                    parcel.readString(),
                    (ChallengeParameters) parcel.readParcelable(ChallengeScreenArgs.class.getClassLoader()),
                    parcel.readInt(),
                    (IntentData) parcel.readParcelable(ChallengeScreenArgs.class.getClassLoader()));
        }

        @Override
        public ChallengeScreenArgs[] newArray(int size) {
            return new ChallengeScreenArgs[size];
        }
    };

    public ChallengeScreenArgs(String sdkTransactionId, ChallengeParameters challengeParameters, int timeoutMins, IntentData intentData) {
        this.sdkTransactionId = sdkTransactionId;
        this.challengeParameters = challengeParameters;
        this.timeoutMins = timeoutMins;
        this.intentData = intentData;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all four fields with Objects.equals, so a null id or nested value matches only
        // another null.
        return other instanceof ChallengeScreenArgs o && java.util.Objects.equals(sdkTransactionId, o.sdkTransactionId) && java.util.Objects.equals(challengeParameters, o.challengeParameters) && java.util.Objects.equals(timeoutMins, o.timeoutMins) && java.util.Objects.equals(intentData, o.intentData);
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
        // The casts require the nested values to implement Parcelable; one that does not fails
        // here with ClassCastException.
        dest.writeParcelable((Parcelable) challengeParameters, flags);
        dest.writeInt(timeoutMins);
        dest.writeParcelable((Parcelable) intentData, flags);
    }
}
