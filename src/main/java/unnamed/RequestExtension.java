/*
 * Parcels one challenge message extension: name, id, the critical flag as 0 or 1, then the data
 * map as a count followed by key and value string pairs. The anonymous CREATOR reads the same
 * layout back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/** A message extension of a challenge: its name, id, whether it is critical, and its data. */
public final class RequestExtension implements Parcelable {
    public static final Parcelable.Creator<RequestExtension> CREATOR = new Parcelable.Creator<RequestExtension>() {
        @Override
        public RequestExtension createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            String id = parcel.readString();
            // Any nonzero int reads as critical, matching the 1 written below.
            boolean critical = parcel.readInt() != 0;
            int size = parcel.readInt();
            // A LinkedHashMap keeps the parcel's pair order; a negative count makes its
            // constructor throw IllegalArgumentException.
            Map data = new LinkedHashMap(size);
            for (int i = 0; i != size; i++) {
                data.put(parcel.readString(), parcel.readString());
            }
            return new RequestExtension(name, id, critical, data);
        }

        @Override
        public RequestExtension[] newArray(int size) {
            return new RequestExtension[size];
        }
    };

    public final String name;
    public final String id;
    public final boolean critical;
    public final Map data;

    public RequestExtension(String name, String id, boolean critical, Map data) {
        this.name = name;
        this.id = id;
        this.critical = critical;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeInt(critical ? 1 : 0);
        parcel.writeInt(data.size());
        for (Object e : data.entrySet()) {
            // Keys and values are cast to String, so any other type fails with ClassCastException;
            // e.g. a map holding only "a" to "1" writes 1, "a", "1".
            parcel.writeString((String) ((Map.Entry) e).getKey());
            parcel.writeString((String) ((Map.Entry) e).getValue());
        }
    }
}
