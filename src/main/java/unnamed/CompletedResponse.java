/*
 * Wraps one ResponseData as a completed result, delegating equality to Equality.isEqual and
 * hashing, printing and parceling to the wrapped response. The parcel holds only what the response
 * writes, with no extra header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompletedResponse extends ResultBase {

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }

        if(!(object0 instanceof CompletedResponse)) {
            return false;
        }

        CompletedResponse other = (CompletedResponse)object0;
        if(!Equality.isEqual(this.response, other.response)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(response=" + this.response + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel0, int v) {
        parcel0.getClass();
        this.response.writeToParcel(parcel0, v);
    }

    public static final Parcelable.Creator<CompletedResponse> CREATOR;
    public final ResponseData response;

    static {
        CREATOR = new ResponseCreator(17);
    }

    public CompletedResponse(ResponseData responseData0) {
        super();
        // The response is dereferenced so a null argument fails here with NullPointerException
        // rather than later in hashCode or writeToParcel.
        responseData0.getClass();
        this.response = responseData0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
