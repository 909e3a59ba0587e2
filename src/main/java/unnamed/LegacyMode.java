/*
 * Parcelable singleton value: any LegacyMode equals any other, all share one fixed hash code and
 * print as Legacy, and writing it stores only the int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LegacyMode implements ReusableParcelable {
    public static final LegacyMode INSTANCE = new LegacyMode();
    public static final Parcelable.Creator<LegacyMode> CREATOR = new ModeCreator(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof LegacyMode;
    }

    @Override
    public final int hashCode() {
        return 144481604;
    }

    @Override
    public final String toString() {
        return "Legacy";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // A null parcel fails here with NullPointerException.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
