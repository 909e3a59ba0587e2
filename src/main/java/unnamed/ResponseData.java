/*
 * Holds a challenge response of twenty strings plus an enum kind, two flags, two lists and three
 * nested parcelables, and writes them to a Parcel in one fixed sequence. The strings sit in texts
 * by constructor position, and writeToParcel emits them in slices between the other fields through
 * writeTexts. Optional values go through writeOptional and writeList as a presence int followed by
 * the value, so a reader must check that int before reading further.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A challenge response as a parcelable. writeToParcel writes the fields in the order
 * ParcelableCreator kind 28 reads them; texts holds the 20 strings in that order.
 */
public final class ResponseData implements Parcelable {
    public static final Parcelable.Creator<ResponseData> CREATOR = new ParcelableCreator(28);
    public final String[] texts;
    public final Enum kind;
    public final boolean completed;
    public final boolean showIndicator;
    public final List options;
    public final Parcelable detail;
    public final List extensions;
    public final Parcelable detail2;
    public final Parcelable requestOptions;

    public ResponseData(String t0, String t1, String t2, String t3, Enum kind, boolean completed, String t4, String t5, String t6, String t7,
            boolean showIndicator, List options, String t8, String t9, Parcelable detail, List extensions, String t10, String t11, String t12,
            String t13, Parcelable detail2, String t14, Parcelable requestOptions, String t15, String t16, String t17, String t18, String t19) {
        // Constructor position fixes each index: t0 is texts[0] and t19 is texts[19]. The slice
        // bounds in writeToParcel depend on this mapping.
        this.texts = new String[]{t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16, t17, t18, t19};
        this.kind = kind;
        this.completed = completed;
        this.showIndicator = showIndicator;
        this.options = options;
        this.detail = detail;
        this.extensions = extensions;
        this.detail2 = detail2;
        this.requestOptions = requestOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeTexts(parcel, 0, 4);
        // A null kind writes only 0. Otherwise 1 is followed by the constant's name, so the reader
        // must know the enum type to rebuild it by name.
        parcel.writeInt(kind == null ? 0 : 1);
        if (kind != null) {
            parcel.writeString(kind.name());
        }
        // Booleans are written as the ints 1 or 0.
        parcel.writeInt(completed ? 1 : 0);
        writeTexts(parcel, 4, 8);
        parcel.writeInt(showIndicator ? 1 : 0);
        writeList(parcel, options, flags);
        writeTexts(parcel, 8, 10);
        writeOptional(parcel, detail, flags);
        writeList(parcel, extensions, flags);
        writeTexts(parcel, 10, 14);
        writeOptional(parcel, detail2, flags);
        writeTexts(parcel, 14, 15);
        // requestOptions is written with no presence int, so it must not be null here.
        requestOptions.writeToParcel(parcel, flags);
        // The last slice, indexes 15 to 19, writes five strings, bringing the total to twenty.
        writeTexts(parcel, 15, 20);
    }

    public void writeTexts(Parcel parcel, int from, int to) {
        // from is inclusive and to is exclusive: writeTexts(parcel, 0, 4) writes texts[0] to
        // texts[3].
        for (int i = from; i < to; i++) {
            parcel.writeString(texts[i]);
        }
    }

    // A presence int, then the value.
    public static void writeOptional(Parcel parcel, Parcelable value, int flags) {
        // A null value writes only 0. A present value writes 1 and then its own fields.
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
    }

    // A presence int, the size, then each element.
    public static void writeList(Parcel parcel, List list, int flags) {
        // A null list writes only 0. An empty list writes 1 then size 0, so the reader can tell
        // null from empty.
        parcel.writeInt(list == null ? 0 : 1);
        if (list != null) {
            parcel.writeInt(list.size());
            // Each element is cast to Parcelable, so a list holding anything else fails with
            // ClassCastException partway through writing.
            for (Object each : list) {
                ((Parcelable) each).writeToParcel(parcel, flags);
            }
        }
    }
}
