/*
 * A Parcel creator that rebuilds a CompletedResponse around one ResponseData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator of CompletedResponse: the response's own fields, with no header. */
public final class ResponseCreator implements Parcelable.Creator {
    public final int kind;

    public ResponseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // kind is never consulted: every call reads one ResponseData through its CREATOR and wraps
        // it. newArray always makes a CompletedResponse array.
        return new CompletedResponse(ResponseData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompletedResponse[size];
    }
}
