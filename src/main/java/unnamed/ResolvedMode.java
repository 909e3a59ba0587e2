/*
 * A three-value enum that crosses a Parcel by constant name rather than by ordinal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether a saved payment method may be shown again: always, limited or unspecified. */
public enum ResolvedMode implements Parcelable {
    ALWAYS,
    LIMITED,
    UNSPECIFIED;

    public static final Parcelable.Creator<ResolvedMode> CREATOR = new Parcelable.Creator<ResolvedMode>() {
        @Override
        public ResolvedMode createFromParcel(Parcel parcel) {
            // valueOf on the stored name means renaming or removing a constant makes older parcels
            // throw IllegalArgumentException when read. Reordering the constants is harmless
            // because ordinals are never written.
            return ResolvedMode.valueOf(parcel.readString());
        }

        @Override
        public ResolvedMode[] newArray(int size) {
            return new ResolvedMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
