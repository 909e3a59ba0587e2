/*
 * createFromParcel reads three strings in a fixed order, so whatever writes a Scope must write
 * them in the same order or the fields shift. newArray sizes a typed Scope array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Kind 1 reads a Scope: icon value, header, description.
public final class ScopeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ScopeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Scope(new ScopeIcon(parcel.readString()), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
