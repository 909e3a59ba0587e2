/*
 * An immutable, parcelable record of a saved payment method, with a static copy that swaps in new
 * Link details and picks, bit by bit, whether the id and type come from the source. The parcel
 * format is id, type code, card, Link details and origin flag, and the CREATOR reads them back in
 * that same order; the card and the Link details go through Java serialization.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// A saved payment method: its id, its type code ("card", ...), its card, its Link details and
// whether it came from Link.
public final class PaymentMethodInfo implements StripeIntentBase {
    public static final Parcelable.Creator<PaymentMethodInfo> CREATOR = new Parcelable.Creator<PaymentMethodInfo>() {
        @Override
        public PaymentMethodInfo createFromParcel(Parcel parcel) {
            // The serialized reads are cast back to CardInfo and LinkDetails, so these types must
            // be Serializable.
            return new PaymentMethodInfo(parcel.readString(), parcel.readString(), (CardInfo) parcel.readSerializable(),
                    (LinkDetails) parcel.readSerializable(), parcel.readInt() != 0);
        }

        @Override
        public PaymentMethodInfo[] newArray(int size) {
            return new PaymentMethodInfo[size];
        }
    };

    public final String id;
    public final String code;
    public final CardInfo card;
    public final LinkDetails linkDetails;
    public final boolean isLinkOrigin;

    public PaymentMethodInfo(String id, String code, CardInfo card, LinkDetails linkDetails, boolean isLinkOrigin) {
        this.id = id;
        this.code = code;
        this.card = card;
        this.linkDetails = linkDetails;
        this.isLinkOrigin = isLinkOrigin;
    }

    // A copy with new Link details and origin; a set bit of mask keeps the source's id (1) and
    // type (2), otherwise the given ones are used.
    public static PaymentMethodInfo copy(PaymentMethodInfo source, String id, String code, LinkDetails linkDetails, boolean isLinkOrigin, int mask) {
        // For example, mask 3 keeps the source's id and type, mask 1 keeps the id but takes the
        // given code, and mask 0 takes both given values; the card always comes from the source.
        return new PaymentMethodInfo((mask & 1) != 0 ? source.id : id, (mask & 2) != 0 ? source.code : code, source.card, linkDetails, isLinkOrigin);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.code);
        out.writeSerializable(this.card);
        out.writeSerializable(this.linkDetails);
        out.writeInt(this.isLinkOrigin ? 1 : 0);
    }
}
