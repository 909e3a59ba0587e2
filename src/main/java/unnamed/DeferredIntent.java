/*
 * Immutable value holding a deferred intent's account, creation time, country, mode, payment
 * method lists, future-usage setting and Link flags, and writing them to a Parcel field by field.
 */
package unnamed;

import android.os.Parcel;

import com.stripe.android.model.StripeIntent;

import java.util.List;

/** A deferred intent parsed from the API: account, creation time, country and method types. */
public final class DeferredIntent implements StripeIntentBase {
    public final String stripeAccountId;
    public final long created;
    public final String countryCode;
    public final boolean isLiveMode;
    public final List paymentMethodTypes;
    public final StripeIntent.Usage setupFutureUsage;
    public final List unactivatedPaymentMethodTypes;
    public final List linkFundingSources;
    public final boolean isLinkPassthroughModeEnabled;

    public DeferredIntent(String stripeAccountId, long created, String countryCode, boolean isLiveMode, List paymentMethodTypes,
            StripeIntent.Usage setupFutureUsage, List unactivatedPaymentMethodTypes, List linkFundingSources, boolean isLinkPassthroughModeEnabled) {
        this.stripeAccountId = stripeAccountId;
        this.created = created;
        this.countryCode = countryCode;
        this.isLiveMode = isLiveMode;
        this.paymentMethodTypes = paymentMethodTypes;
        this.setupFutureUsage = setupFutureUsage;
        this.unactivatedPaymentMethodTypes = unactivatedPaymentMethodTypes;
        this.linkFundingSources = linkFundingSources;
        this.isLinkPassthroughModeEnabled = isLinkPassthroughModeEnabled;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order below is the parcel layout; whatever reads it back must read the same
        // fields in exactly this order.
        parcel.writeString(stripeAccountId);
        parcel.writeLong(created);
        parcel.writeString(countryCode);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt(isLiveMode ? 1 : 0);
        // Each list is written with writeStringList, so its elements must be strings.
        parcel.writeStringList(paymentMethodTypes);
        // The usage enum is written by its name(), or as a null string when absent, so a reader
        // can restore it with valueOf on a non-null name.
        parcel.writeString(setupFutureUsage == null ? null : setupFutureUsage.name());
        parcel.writeStringList(unactivatedPaymentMethodTypes);
        parcel.writeStringList(linkFundingSources);
        parcel.writeInt(isLinkPassthroughModeEnabled ? 1 : 0);
    }
}
