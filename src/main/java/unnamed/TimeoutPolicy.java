package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoutPolicy implements DelayPolicy {
    public static final TimeoutPolicy DEFAULT = new TimeoutPolicy();
    public static final Parcelable.Creator<TimeoutPolicy> CREATOR = new CaseParcelCreator(5);

    @Override
    public final long getDelayMillis() {
        // Every instance uses the same fixed delay of 15 seconds.
        return 15000L;
    }

    @Override
    public final boolean isRepeatable() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A single int 1 is written and nothing else. The policy has no fields to store.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
