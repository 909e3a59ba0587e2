package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A text and an optional flag. */
public final class TextWithOptionalFlag implements Parcelable {
    /**
     * The creator has to read a presence int and then the flag, matching writeToParcel.
     */
    public static final Parcelable.Creator<TextWithOptionalFlag> CREATOR = new ParcelableCreator(16);
    public final String text;
    public final Boolean flag;

    public TextWithOptionalFlag(String text, Boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        // A presence marker goes first, so the reader can tell a null flag apart from false.
        parcel.writeInt(flag == null ? 0 : 1);
        if (flag != null) {
            // Is written only when the flag is present. For example, null writes just 0, and true
            // writes 1 followed by 1.
            parcel.writeInt(flag ? 1 : 0);
        }
    }
}
