/*
 * Parcelable value that pairs a required payment method with an optional link mode. Equality,
 * hashing, toString and parceling all cover both fields, and the nullable link mode is handled
 * explicitly in each.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class InstantDebitsInfo implements Parcelable {
    public static final Parcelable.Creator<InstantDebitsInfo> CREATOR = new InfoCreators(26);
    public final LinkConfig linkMode;
    public final PaymentMethodInfo paymentMethod;

    public InstantDebitsInfo(PaymentMethodInfo paymentMethodInfo, LinkConfig linkConfig) {
        // getClass() throws a NullPointerException for a null payment method, so paymentMethod is
        // never null later and hashCode can call it directly.
        paymentMethodInfo.getClass();
        this.paymentMethod = paymentMethodInfo;
        this.linkMode = linkConfig;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstantDebitsInfo)) {
            return false;
        }
        InstantDebitsInfo instantDebitsInfo = (InstantDebitsInfo) obj;
        // The payment method is compared with areEqual, while the link mode is compared by
        // identity.
        return Equality.areEqual(this.paymentMethod, instantDebitsInfo.paymentMethod) && this.linkMode == instantDebitsInfo.linkMode;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier; a null link mode adds 0.
        int iHashCode = this.paymentMethod.hashCode() * 31;
        LinkConfig linkConfig = this.linkMode;
        return iHashCode + (linkConfig == null ? 0 : linkConfig.hashCode());
    }

    @Override
    public final String toString() {
        return "InstantDebitsInfo(paymentMethod=" + this.paymentMethod + ", linkMode=" + this.linkMode + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeParcelable(this.paymentMethod, i);
        LinkConfig linkConfig = this.linkMode;
        // A 0 or 1 presence flag comes first, so a reader knows whether a name string follows; the
        // link mode is stored by its name().
        if (linkConfig == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(linkConfig.name());
    }
}
