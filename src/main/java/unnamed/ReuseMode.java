/*
 * A stateless Parcelable singleton. Writing puts one int marker, and reading consumes it and
 * returns INSTANCE, so unparcelling keeps a single instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Save consent shown and enabled: the merchant's reuse request decides the redisplay mode. */
public final class ReuseMode implements ReusableParcelable {
    public static final ReuseMode INSTANCE = new ReuseMode();

    public static final Parcelable.Creator<ReuseMode> CREATOR = new Parcelable.Creator<ReuseMode>() {
        @Override
        public ReuseMode createFromParcel(Parcel parcel) {
            // The int must be read so the parcel position matches what writeToParcel wrote.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public ReuseMode[] newArray(int size) {
            return new ReuseMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single placeholder int keeps reads and writes in step; its value is not checked when
        // it is read.
        dest.writeInt(1);
    }
}
