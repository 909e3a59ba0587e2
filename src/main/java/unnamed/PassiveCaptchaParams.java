/*
 * Parcelable value with the site key and rqdata strings, compared by content. createFromParcel
 * reads the two strings in the order writeToParcel writes them, so changing one order without the
 * other swaps the fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** The passive hCaptcha settings: the site key and the rqdata to send. */
public final class PassiveCaptchaParams implements Parcelable {
    public final String siteKey;
    public final String rqData;

    public static final Parcelable.Creator<PassiveCaptchaParams> CREATOR = new Parcelable.Creator<PassiveCaptchaParams>() {
        @Override
        public PassiveCaptchaParams createFromParcel(Parcel parcel) {
            // siteKey is read first, then rqData, matching writeToParcel.
            return new PassiveCaptchaParams(
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public PassiveCaptchaParams[] newArray(int size) {
            return new PassiveCaptchaParams[size];
        }
    };

    public PassiveCaptchaParams(String siteKey, String rqData) {
        this.siteKey = siteKey;
        this.rqData = rqData;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null fields as equal, so instances with both fields null
        // compare equal.
        return other instanceof PassiveCaptchaParams o && java.util.Objects.equals(siteKey, o.siteKey) && java.util.Objects.equals(rqData, o.rqData);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return java.util.Objects.hash(siteKey, rqData);
    }

    @Override
    public String toString() {
        // The string shows both values in full, including rqData.
        return "PassiveCaptchaParams(siteKey=" + siteKey + ", rqData=" + rqData + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteKey);
        dest.writeString(rqData);
    }
}
