package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder extends ParcelableBase {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new CreatorSwitch(23);
    /**
     * Mutable field, written as numbered entry 1 inside the object header with the caller's flags.
     */
    public PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
