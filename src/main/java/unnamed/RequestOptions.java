/*
 * Carries the API key, connected account and idempotency key of a request, and moves them through
 * a Parcel as three strings in one fixed order. The mask constructor is the only place where a
 * caller's flags change what is stored.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Options of a Stripe API request: the API key and the connected account (mask bit 2 leaves the
// account out, bit 4 the idempotency key).
public final class RequestOptions implements Parcelable {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel parcel) {
            // Reads the three strings in the order writeToParcel writes them: key, account, then
            // idempotency key. Changing the order on either side silently swaps the values.
            return new RequestOptions(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };

    public final String apiKey;
    public final String stripeAccount;
    public final String idempotencyKey;

    public RequestOptions(String apiKey, String stripeAccount, String idempotencyKey) {
        this.apiKey = apiKey;
        this.stripeAccount = stripeAccount;
        this.idempotencyKey = idempotencyKey;
    }

    public RequestOptions(String apiKey, int mask, String stripeAccount) {
        // Only bit 2 of mask is tested here. Mask 2 or 3 gives a null account, and mask 0 or 1
        // keeps it. The idempotency key is null on this path whatever the mask.
        this(apiKey, (mask & 2) != 0 ? null : stripeAccount, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.apiKey);
        out.writeString(this.stripeAccount);
        out.writeString(this.idempotencyKey);
    }
}
