package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** The SEPA mandate screen's arguments: the mandate text and the sheet appearance. */
public final class MandateScreenArgs implements Parcelable {
    public final String mandateText;
    public final Appearance appearance;

    public static final Parcelable.Creator<MandateScreenArgs> CREATOR = new Parcelable.Creator<MandateScreenArgs>() {
        @Override
        public MandateScreenArgs createFromParcel(Parcel parcel) {
            return new MandateScreenArgs(
                    parcel.readString(),
                    (Appearance) parcel.readParcelable(MandateScreenArgs.class.getClassLoader()));
        }

        @Override
        public MandateScreenArgs[] newArray(int size) {
            return new MandateScreenArgs[size];
        }
    };

    public MandateScreenArgs(String mandateText, Appearance appearance) {
        this.mandateText = mandateText;
        this.appearance = appearance;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MandateScreenArgs o && java.util.Objects.equals(mandateText, o.mandateText) && java.util.Objects.equals(appearance, o.appearance);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mandateText, appearance);
    }

    @Override
    public String toString() {
        return "MandateScreenArgs(mandateText=" + mandateText + ", appearance=" + appearance + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mandateText);
        dest.writeParcelable((Parcelable) appearance, flags);
    }
}
