/*
 * Keeps a map of metadata values together with a flattened copy, in which each wrapped value is
 * replaced by its plain boolean, string or nested map, and makes the raw map parcelable. The
 * constructor builds the flattened copy once from the raw map. Equality, hashing, the string form
 * and parceling use only the raw map.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsMetadata implements Parcelable {
    /**
     * This creator must read back the layout that writeToParcel produces: a count followed by key
     * and value pairs.
     */
    public static final Parcelable.Creator<AnalyticsMetadata> CREATOR = new ParcelCreatorFactory(22);
    /**
     * Derived from values, so equals and hashCode leave it out.
     */
    public final Map processedValues;
    public final Map values;

    public AnalyticsMetadata(Map map) {
        this.values = map;
        this.processedValues = flattenValues(map);
    }

    // Unwraps metadata values into plain objects, recursing into nested maps.
    public static Map flattenValues(Map map) {
        // A LinkedHashMap keeps the source key order. For example, {"a": SimpleBoolean(true), "b":
        // NestedValues({"c": SimpleString("x")})} becomes {"a": true, "b": {"c": "x"}}.
        Map linkedHashMap = new LinkedHashMap(CollectionSizing.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            // Each value must be a MetadataValue, or this cast throws a ClassCastException.
            MetadataValue metadataValue = (MetadataValue) entry.getValue();
            if (metadataValue instanceof NestedValues) {
                linkedHashMap.put(key, flattenValues(((NestedValues) metadataValue).values));
            } else if (metadataValue instanceof SimpleBoolean) {
                linkedHashMap.put(key, ((SimpleBoolean) metadataValue).value);
            } else if (metadataValue instanceof SimpleString) {
                linkedHashMap.put(key, ((SimpleString) metadataValue).value);
            } else if (metadataValue == null) {
                linkedHashMap.put(key, null);
            } else {
                ErrorReporter.unexpectedBranch();
                return null;
            }
        }
        return PaymentUtils.toReadOnlyMap(linkedHashMap);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AnalyticsMetadata) && this.values.equals(((AnalyticsMetadata) obj).values);
        }
        return true;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "AnalyticsMetadata(values=" + this.values + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws a NullPointerException when the parcel is null.
        parcel.getClass();
        Map map = this.values;
        parcel.writeInt(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each key must be a String and each value must be Parcelable, or the casts throw.
            parcel.writeString((String) entry.getKey());
            parcel.writeParcelable((Parcelable) entry.getValue(), i);
        }
    }
}
