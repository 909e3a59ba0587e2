/*
 * Parcelable value for a custom payment method shown to the user: an id, a display name, a logo
 * URL, an optional ErrorMessage subtitle and a flag saying billing details are not collected. The
 * three strings are required and are checked in the constructor, while subtitle may be null.
 * Equality compares all five fields. writeToParcel emits them in declaration order, with the flag
 * written as an int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayableCustomPaymentMethod implements Parcelable {
    public static final Parcelable.Creator<DisplayableCustomPaymentMethod> CREATOR = new DisplayableMethodCreator(27);
    public final String id;
    public final String displayName;
    public final String logoUrl;
    public final ErrorMessage subtitle;
    public final boolean doesNotCollectBillingDetails;

    public DisplayableCustomPaymentMethod(String id, String displayName, String logoUrl,
                                          ErrorMessage subtitle, boolean doesNotCollectBillingDetails) {
        id.getClass();
        displayName.getClass();
        logoUrl.getClass();
        this.id = id;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
        this.subtitle = subtitle;
        this.doesNotCollectBillingDetails = doesNotCollectBillingDetails;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object index) {
        boolean message;
        if (this == index) {
            message = true;
        } else
            message = (index instanceof DisplayableCustomPaymentMethod) && Equality.areEqual(this.id,
                ((DisplayableCustomPaymentMethod) index).id) && Equality.areEqual(this.displayName, ((DisplayableCustomPaymentMethod) index).displayName) && Equality.areEqual(this.logoUrl, ((DisplayableCustomPaymentMethod) index).logoUrl) && Equality.areEqual(this.subtitle, ((DisplayableCustomPaymentMethod) index).subtitle) && this.doesNotCollectBillingDetails == ((DisplayableCustomPaymentMethod) index).doesNotCollectBillingDetails;
        return message;
    }

    @Override
    public final int hashCode() {
        // Folds id, displayName and logoUrl through HashCombiner.addHash with multiplier 31. It
        // then adds the subtitle hash (0 when subtitle is null), multiplies by 31, and finally
        // adds the hash of the boolean.
        return Boolean.hashCode(this.doesNotCollectBillingDetails) + ((this.subtitle == null ? 0 : this.subtitle.hashCode()) +
            HashCombiner.addHash(HashCombiner.addHash(this.id.hashCode() * 31, 31, this.displayName), 31, this.logoUrl)) * 31;
    }

    @Override
    public final String toString() {
        // Builds the text in field order; TextFormat.finish appends the flag value and the closing
        // parenthesis.
        StringBuilder subscriptions = HashCombiner.newBuilder("DisplayableCustomPaymentMethod(id=", this.id, ", displayName=", this.displayName, ", logoUrl=").append(this.logoUrl).append(", subtitle=").append(this.subtitle).append(", doesNotCollectBillingDetails=");
        return TextFormat.finish(subscriptions, this.doesNotCollectBillingDetails, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.id);
        parcel.writeString(this.displayName);
        parcel.writeString(this.logoUrl);
        // The subtitle is written as a nested Parcelable using the same flags i; writeParcelable
        // also accepts null, which matches the optional subtitle.
        parcel.writeParcelable(this.subtitle, i);
        parcel.writeInt(this.doesNotCollectBillingDetails ? 1 : 0);
    }
}
