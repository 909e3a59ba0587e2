package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper whose equality, hash and text all follow its single confirmation option.
 */
public final class LauncherArguments implements Parcelable {
    public static final Parcelable.Creator<LauncherArguments> CREATOR = new LauncherArgumentsCreator(24);

    public final NextConfirmationOption nextConfirmationOption;

    public LauncherArguments(NextConfirmationOption nextConfirmationOption) {
        // A null option is rejected here with a NullPointerException.
        nextConfirmationOption.getClass();
        this.nextConfirmationOption = nextConfirmationOption;
    }

    @Override
    public final int describeContents() {
        // Zero reports that no special objects such as file descriptors are carried.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LauncherArguments)) return false;
        return ObjectUtils.o(nextConfirmationOption, ((LauncherArguments) other).nextConfirmationOption);
    }

    @Override
    public final int hashCode() {
        return nextConfirmationOption.hashCode();
    }

    @Override
    public final String toString() {
        return "LauncherArguments(nextConfirmationOption=" + nextConfirmationOption + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        // Only the option is written; CREATOR must read it back in the same form.
        out.writeParcelable(nextConfirmationOption, flags);
    }
}
