/*
 * Bundles a request, its response and an envelope, and writes all three into one Parcel for
 * ParcelableCreator kind 25 to rebuild.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A challenge request, its response and the envelope it was sent in. */
public final class RequestResponseBundle implements Parcelable {
    public static final Parcelable.Creator<RequestResponseBundle> CREATOR = new ParcelableCreator(25);
    public final RequestData request;
    public final ResponseData response;
    public final RequestEnvelope envelope;

    public RequestResponseBundle(RequestData request, ResponseData response, RequestEnvelope envelope) {
        this.request = request;
        this.response = response;
        this.envelope = envelope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The three parts are written back to back with no presence marker, so none may be null. A
        // reader must take them in this same order.
        request.writeToParcel(parcel, flags);
        response.writeToParcel(parcel, flags);
        envelope.writeToParcel(parcel, flags);
    }
}
