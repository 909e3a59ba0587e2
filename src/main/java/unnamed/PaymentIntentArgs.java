/*
 * A Parcelable argument bundle holding a client secret, a PaymentConfig and an optional label. The
 * constructor requires a non-null secret and config, but label may be null. equals compares all
 * three fields through Equality.areEqual, and hashCode maps a null label to 0. writeToParcel
 * writes secret, config and label in that order, so the creator must read them back in the same
 * order. getState exposes the config.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentIntentArgs extends ResultParcelable {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final Parcelable.Creator<PaymentIntentArgs> CREATOR =
            new DisplayItemCreator(21);

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final String clientSecret;

    /**
     * Non-null, enforced in the constructor. It is returned by getState.
     */
    public final PaymentConfig config;

    /**
     * May be null. It is the only field that hashCode and toString must allow to be null.
     */
    public final String label;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public PaymentIntentArgs(final String clientSecret, final PaymentConfig config, final String label) {
        super();
        // Null checks: a null secret or config throws NullPointerException, while label is stored
        // without a check.
        clientSecret.getClass();
        config.getClass();
        this.clientSecret = clientSecret;
        this.config = config;
        this.label = label;
    }

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public PaymentConfig getState() {
        return this.config;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentIntentArgs)) {
            return false;
        }
        PaymentIntentArgs that = (PaymentIntentArgs) other;
        if (!Equality.areEqual(this.clientSecret, that.clientSecret)) {
            return false;
        }
        if (!Equality.areEqual(this.config, that.config)) {
            return false;
        }
        if (!Equality.areEqual(this.label, that.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31: ((secretHash * 31) + configHash) * 31
        // + labelHash.
        int h = this.clientSecret.hashCode();
        h = (h * 31) + this.config.hashCode();
        String lbl = this.label;
        // A null label contributes 0 to the hash, matching equals, which treats two null labels as
        // equal.
        int lblHash = (lbl == null) ? 0 : lbl.hashCode();
        return (h * 31) + lblHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentIntentArgs(clientSecret=");
        sb.append(this.clientSecret);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", label=");
        return Formatter.formatBuilder(sb, this.label, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.getClass();
        dest.writeString(this.clientSecret);
        // The config writes its own fields in place between the two strings, so the reader must
        // consume them at this exact position.
        this.config.writeToParcel(dest, flags);
        dest.writeString(this.label);
    }
}
