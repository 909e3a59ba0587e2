/*
 * Holds the five challenge strings as a value type. equals, hashCode and toString cover all five
 * fields, and the parcel holds them one after another in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The 3DS2 challenge parameters from the directory server. */
public final class ChallengeParameters implements Parcelable {
    public final String threeDsServerTransactionId;
    public final String acsTransactionId;
    public final String acsRefNumber;
    public final String acsSignedContent;
    public final String threeDsRequestorAppUrl;

    /**
     * The shared creator must read the five strings in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ChallengeParameters> CREATOR = new ParcelableCreator(19);

    public ChallengeParameters(String threeDsServerTransactionId, String acsTransactionId, String acsRefNumber, String acsSignedContent, String threeDsRequestorAppUrl) {
        this.threeDsServerTransactionId = threeDsServerTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.acsRefNumber = acsRefNumber;
        this.acsSignedContent = acsSignedContent;
        this.threeDsRequestorAppUrl = threeDsRequestorAppUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals compares the fields null-safely, so two instances whose fields match,
        // nulls included, are equal.
        return other instanceof ChallengeParameters o && java.util.Objects.equals(threeDsServerTransactionId, o.threeDsServerTransactionId) && java.util.Objects.equals(acsTransactionId, o.acsTransactionId) && java.util.Objects.equals(acsRefNumber, o.acsRefNumber) && java.util.Objects.equals(acsSignedContent, o.acsSignedContent) && java.util.Objects.equals(threeDsRequestorAppUrl, o.threeDsRequestorAppUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances always get equal
        // hash codes.
        return java.util.Objects.hash(threeDsServerTransactionId, acsTransactionId, acsRefNumber, acsSignedContent, threeDsRequestorAppUrl);
    }

    @Override
    public String toString() {
        // Prints every field in full, including acsSignedContent.
        return "ChallengeParameters(threeDsServerTransactionId=" + threeDsServerTransactionId + ", acsTransactionId=" + acsTransactionId + ", acsRefNumber=" + acsRefNumber + ", acsSignedContent=" + acsSignedContent + ", threeDsRequestorAppUrl=" + threeDsRequestorAppUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed as server transaction id, ACS transaction id, reference number,
        // signed content, requestor URL; writeString accepts null, and a null reads back as null.
        dest.writeString(threeDsServerTransactionId);
        dest.writeString(acsTransactionId);
        dest.writeString(acsRefNumber);
        dest.writeString(acsSignedContent);
        dest.writeString(threeDsRequestorAppUrl);
    }
}
