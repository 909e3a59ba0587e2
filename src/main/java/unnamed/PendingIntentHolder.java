package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder extends e1 {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new is7(23);
    /**
     * Mutable field, written as numbered entry 1 between l0 and m0 with the caller's flags.
     */
    public PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = Kinds.l0(dest, 20293);
        Kinds.f0(dest, 1, pendingIntent, flags);
        Kinds.m0(dest, start);
    }
}
