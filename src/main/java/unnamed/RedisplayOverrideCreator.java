/*
 * Turns a Parcel back into an override object chosen by the kind fixed at construction; only kind
 * 3 is handled, yielding a DisabledOverride around one nested ResolvedMode parcelable. Both
 * methods switch on the same kind, so a new kind needs a case in each.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the redisplay override parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class RedisplayOverrideCreator implements Parcelable.Creator {
    public final int kind;

    public RedisplayOverrideCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3:
                // Uses DisabledOverride's class loader to find the nested ResolvedMode class.
                return new DisabledOverride((ResolvedMode) parcel.readParcelable(DisabledOverride.class.getClassLoader()));
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new DisabledOverride[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
