/*
 * An immutable value of four strings with value equality and parcel support. writeToParcel writes
 * the strings in field order, and CREATOR reads them back in that same order, so reordering either
 * side silently swaps fields. Any field may be null, and the parcel, equals and hashCode all
 * accept nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The intent a 3DS2 challenge belongs to: its client secret, source, publishable key and account. */
public final class IntentData implements Parcelable {
    public final String clientSecret;
    public final String sourceId;
    public final String publishableKey;
    public final String accountId;

    public static final Parcelable.Creator<IntentData> CREATOR = new Parcelable.Creator<IntentData>() {
        @Override
        public IntentData createFromParcel(Parcel parcel) {
            return new IntentData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public IntentData[] newArray(int size) {
            return new IntentData[size];
        }
    };

    public IntentData(String clientSecret, String sourceId, String publishableKey, String accountId) {
        this.clientSecret = clientSecret;
        this.sourceId = sourceId;
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when all four strings match, nulls included. hashCode uses the same four
        // fields, so equal values always hash alike.
        return other instanceof IntentData o && java.util.Objects.equals(clientSecret, o.clientSecret) && java.util.Objects.equals(sourceId, o.sourceId) && java.util.Objects.equals(publishableKey, o.publishableKey) && java.util.Objects.equals(accountId, o.accountId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(clientSecret, sourceId, publishableKey, accountId);
    }

    @Override
    public String toString() {
        return "IntentData(clientSecret=" + clientSecret + ", sourceId=" + sourceId + ", publishableKey=" + publishableKey + ", accountId=" + accountId + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientSecret);
        dest.writeString(sourceId);
        dest.writeString(publishableKey);
        dest.writeString(accountId);
    }
}
