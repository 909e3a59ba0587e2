package unnamed;

import android.os.Parcel;

import com.stripe.android.model.StripeIntent;

import java.util.List;

/**
 * A payment intent as the payment sheet sees it. Fields the caller leaves out are null; mask
 * tells which arguments were left at their defaults (not stored).
 */
public final class PaymentIntentSource implements StripeIntentBase {
    public final String id;
    public final List paymentMethodTypes;
    public final Long amount;
    public final long canceledAt;
    public final Object cancellationReason;
    public final CaptureMethod captureMethod;
    public final String clientSecret;
    public final Object confirmationMethod;
    public final String countryCode;
    public final long created;
    public final String currency;
    public final String description;
    public final boolean isLiveMode;
    public final Object paymentMethod;
    public final String paymentMethodIdLegacy;
    public final String receiptEmail;
    public final Object status;
    public final StripeIntent.Usage setupFutureUsage;
    public final Object lastPaymentError;
    public final Object shipping;
    public final List unactivatedPaymentMethods;
    public final List linkFundingSources;
    public final Object nextActionData;
    public final String paymentMethodId;
    public final boolean isLinkPassthroughModeEnabled;

    public PaymentIntentSource(String id, List paymentMethodTypes, Long amount, long canceledAt, Object cancellationReason,
            CaptureMethod captureMethod, String clientSecret, Object confirmationMethod, String countryCode, long created,
            String currency, String description, boolean isLiveMode, Object paymentMethod, String paymentMethodIdLegacy,
            String receiptEmail, Object status, StripeIntent.Usage setupFutureUsage, Object lastPaymentError, Object shipping,
            List unactivatedPaymentMethods, List linkFundingSources, Object nextActionData, String paymentMethodId,
            boolean isLinkPassthroughModeEnabled, int mask) {
        this.id = id;
        this.paymentMethodTypes = paymentMethodTypes;
        this.amount = amount;
        this.canceledAt = canceledAt;
        this.cancellationReason = cancellationReason;
        this.captureMethod = captureMethod;
        this.clientSecret = clientSecret;
        this.confirmationMethod = confirmationMethod;
        this.countryCode = countryCode;
        this.created = created;
        this.currency = currency;
        this.description = description;
        this.isLiveMode = isLiveMode;
        this.paymentMethod = paymentMethod;
        this.paymentMethodIdLegacy = paymentMethodIdLegacy;
        this.receiptEmail = receiptEmail;
        this.status = status;
        this.setupFutureUsage = setupFutureUsage;
        this.lastPaymentError = lastPaymentError;
        this.shipping = shipping;
        this.unactivatedPaymentMethods = unactivatedPaymentMethods;
        this.linkFundingSources = linkFundingSources;
        this.nextActionData = nextActionData;
        this.paymentMethodId = paymentMethodId;
        this.isLinkPassthroughModeEnabled = isLinkPassthroughModeEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeStringList(paymentMethodTypes);
        parcel.writeValue(amount);
        parcel.writeLong(canceledAt);
        parcel.writeString(captureMethod == null ? null : captureMethod.name());
        parcel.writeString(clientSecret);
        parcel.writeString(countryCode);
        parcel.writeLong(created);
        parcel.writeString(currency);
        parcel.writeString(description);
        parcel.writeInt(isLiveMode ? 1 : 0);
        parcel.writeString(receiptEmail);
        parcel.writeString(setupFutureUsage == null ? null : setupFutureUsage.name());
        parcel.writeStringList(unactivatedPaymentMethods);
        parcel.writeStringList(linkFundingSources);
        parcel.writeString(paymentMethodId);
        parcel.writeInt(isLinkPassthroughModeEnabled ? 1 : 0);
    }
}
