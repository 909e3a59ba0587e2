/*
 * Immutable Parcelable value that carries the arguments for starting a challenge: an SDK reference
 * number, a key pair, challenge parameters, a timeout in minutes and intent data. The constructor
 * rejects null for the four object fields. equals and hashCode take all five fields into account.
 * writeToParcel writes the fields in a fixed order that any reader through CREATOR must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.KeyPair;

public final class InitChallengeArgs implements Parcelable {
    public final ChallengeParameters challengeParameters;
    public final IntentData intentData;
    public final KeyPair sdkKeyPair;
    public final String sdkReferenceNumber;
    public final int timeoutMins;
    /**
     * Unparceling goes through ChallengeCreator built with argument 5, and it must read the fields
     * back in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<InitChallengeArgs> CREATOR = new ChallengeCreator(5);

    public InitChallengeArgs(String str, KeyPair keyPair, ChallengeParameters challengeParameters, int i, IntentData intentData) {
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // set; timeoutMins is a primitive and needs no check.
        str.getClass();
        keyPair.getClass();
        challengeParameters.getClass();
        intentData.getClass();
        this.sdkReferenceNumber = str;
        this.sdkKeyPair = keyPair;
        this.challengeParameters = challengeParameters;
        this.timeoutMins = i;
        this.intentData = intentData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitChallengeArgs)) {
            return false;
        }
        InitChallengeArgs initChallengeArgs = (InitChallengeArgs) obj;
        // Instances are equal only if all five fields match; timeoutMins is compared by value, the
        // rest through Equality.areEqual.
        if (!Equality.areEqual(this.sdkReferenceNumber, initChallengeArgs.sdkReferenceNumber) || !Equality.areEqual(this.sdkKeyPair, initChallengeArgs.sdkKeyPair) || !Equality.areEqual(this.challengeParameters, initChallengeArgs.challengeParameters) || this.timeoutMins != initChallengeArgs.timeoutMins || !Equality.areEqual(this.intentData, initChallengeArgs.intentData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, each intermediate step
        // multiplied by 31; HashUtils.combine mixes in timeoutMins before intentData is added.
        return this.intentData.hashCode() + HashUtils.combine(this.timeoutMins, (this.challengeParameters.hashCode() + ((this.sdkKeyPair.hashCode() + (this.sdkReferenceNumber.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "InitChallengeArgs(sdkReferenceNumber=" + this.sdkReferenceNumber + ", sdkKeyPair=" + this.sdkKeyPair + ", challengeParameters=" + this.challengeParameters + ", timeoutMins=" + this.timeoutMins + ", intentData=" + this.intentData + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.sdkReferenceNumber);
        // The key pair goes in as a Serializable, while the two nested objects write their own
        // contents inline at this position in the stream.
        parcel.writeSerializable(this.sdkKeyPair);
        this.challengeParameters.writeToParcel(parcel, i);
        parcel.writeInt(this.timeoutMins);
        this.intentData.writeToParcel(parcel, i);
    }
}
