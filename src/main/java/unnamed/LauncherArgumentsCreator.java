/*
 * A Parcelable.Creator that switches on kind. Only kind 24 is handled: it rebuilds
 * LauncherArguments from one NextConfirmationOption read as a parcelable. Every other kind makes
 * both methods throw IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the confirmation launcher arguments parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class LauncherArgumentsCreator implements Parcelable.Creator {
    public final int kind;

    public LauncherArgumentsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 24:
                // LauncherArguments' class loader is used so the nested parcelable's class can be
                // found. A null read from the parcel is passed on to the constructor.
                return new LauncherArguments((NextConfirmationOption) parcel.readParcelable(LauncherArguments.class.getClassLoader()));
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 24:
                // newArray has to match createFromParcel case for case, so each supported kind
                // gets an array of its own type.
                return new LauncherArguments[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
