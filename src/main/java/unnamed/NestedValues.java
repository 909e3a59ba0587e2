package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/** Nested metadata: named metadata values. */
public final class NestedValues implements MetadataValue {
    public final Map values;

    public NestedValues(Map values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Object o : values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            dest.writeString((String) e.getKey());
            dest.writeParcelable((Parcelable) e.getValue(), flags);
        }
    }

    public static final Parcelable.Creator<NestedValues> CREATOR = new Parcelable.Creator<NestedValues>() {
        @Override
        public NestedValues createFromParcel(Parcel parcel) {
            int count = parcel.readInt();
            LinkedHashMap values = new LinkedHashMap(count);
            for (int i = 0; i < count; i++) {
                values.put(parcel.readString(), parcel.readParcelable(NestedValues.class.getClassLoader()));
            }
            return new NestedValues(values);
        }

        @Override
        public NestedValues[] newArray(int size) {
            return new NestedValues[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        return other instanceof NestedValues o && values.equals(o.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
