/*
 * An immutable parcelable pair of an identifier and a display text, both of which must be
 * non-null. Equality and hashing use both fields, and the parcel form is the two strings in field
 * order. withLinkType returns this instance only for one identifier combined with one link type,
 * and null otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentMethodIncentive implements Parcelable {

    public static final Parcelable.Creator<PaymentMethodIncentive> CREATOR = new IndexedCreator(19);
    public final String displayText;

    public final String identifier;

    public PaymentMethodIncentive(String identifier, String displayText) {
        // Null arguments throw NullPointerException here, so hashCode and equals never see null
        // fields.
        identifier.getClass();
        displayText.getClass();
        this.identifier = identifier;
        this.displayText = displayText;
    }

    public final PaymentMethodIncentive withLinkType(String s) {
        s.getClass();
        // Only the identifier link_instant_debits paired with s equal to link returns this; every
        // other combination returns null.
        if (Equality.areEqual(this.identifier, "link_instant_debits")) {
            // reading the field makes sure PaymentType is initialized
            PaymentType t = PaymentType.Link;
            if (s.equals("link")) {
                return this;
            }
        }
        return null;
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
        if (!(obj instanceof PaymentMethodIncentive)) {
            return false;
        }
        PaymentMethodIncentive b = (PaymentMethodIncentive) obj;
        if (!Equality.areEqual(this.identifier, b.identifier) || !Equality.areEqual(this.displayText, b.displayText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a 31 multiplier: the identifier's hash times 31, plus the
        // displayText's hash. For example, hashes 1 and 2 give 33.
        int id = this.identifier.hashCode() * 31;
        return this.displayText.hashCode() + id;
    }

    @Override
    public final String toString() {
        return "PaymentMethodIncentive(identifier=" + this.identifier + ", displayText=" + this.displayText + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The write order must match the reader behind CREATOR: identifier first, then
        // displayText.
        parcel.writeString(this.identifier);
        parcel.writeString(this.displayText);
    }
}
