/*
 * Writes an API request to a Parcel in the order key, method, data, path, body, which the kind-21
 * ParcelableCreator must mirror.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An API request as it is parcelled: its key, method, data, path and body bytes.
 */
public final class RequestEnvelope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(21);

    public final SerializableKey key;
    public final String method;
    public final RequestData data;
    public final String path;
    public final BytePairData body;

    public RequestEnvelope(SerializableKey key, String method, RequestData data, String path, BytePairData body) {
        this.key = key;
        this.method = method;
        this.data = data;
        this.path = path;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The key goes in as a Java Serializable, so its class must stay serializable.
        parcel.writeSerializable(key);
        parcel.writeString(method);
        // data and body write themselves with no presence flag, so both must be non-null.
        data.writeToParcel(parcel, flags);
        parcel.writeString(path);
        body.writeToParcel(parcel, flags);
    }
}
