/*
 * Models a payment intent from its raw fields and answers the StripeIntent-style questions the
 * sheet asks of it. Several fields are held as Object and narrowed on read: getStatus,
 * getNextAction and getPaymentMethod return the value only when it has the expected type,
 * otherwise null. isConfirmed and requiresAction both build on getStatus, so an intent with no
 * status is neither confirmed nor waiting on an action. writeToParcel flattens the plain fields in
 * a fixed order that any reader must follow.
 */
package unnamed;

import android.os.Parcel;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A payment intent as the payment sheet sees it. Fields the caller leaves out are null; mask
 * tells which arguments were left at their defaults (not stored). A deferred intent (built on
 * the device) has no status, next action or attached methods yet.
 */
public final class PaymentIntentSource implements StripeIntentBase, StripeIntentInfo {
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

    /**
     * Stores each argument as given, with no checks and no defensive copies, so the lists stay
     * shared with the caller.
     */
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
        // The field order here is the parcel format: a reader must read id, types, amount,
        // canceledAt, capture method and the rest in exactly this sequence.
        parcel.writeString(id);
        parcel.writeStringList(paymentMethodTypes);
        // writeValue tags the value's type, so a null amount survives the round trip, which
        // writeLong could not express.
        parcel.writeValue(amount);
        parcel.writeLong(canceledAt);
        // Enums go out by name, with null for no value, so a reader must map the name back with
        // valueOf and handle null.
        parcel.writeString(captureMethod == null ? null : captureMethod.name());
        parcel.writeString(clientSecret);
        parcel.writeString(countryCode);
        parcel.writeLong(created);
        parcel.writeString(currency);
        parcel.writeString(description);
        // Booleans are encoded as int 1 or 0 and read back with != 0.
        parcel.writeInt(isLiveMode ? 1 : 0);
        parcel.writeString(receiptEmail);
        parcel.writeString(setupFutureUsage == null ? null : setupFutureUsage.name());
        parcel.writeStringList(unactivatedPaymentMethods);
        parcel.writeStringList(linkFundingSources);
        parcel.writeString(paymentMethodId);
        parcel.writeInt(isLinkPassthroughModeEnabled ? 1 : 0);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public long getCreated() {
        return created;
    }

    @Override
    public Map getMetadata() {
        // Always an empty map; metadata is not kept on this object.
        return Collections.emptyMap();
    }

    @Override
    public StripeIntent$Status getStatus() {
        // A null status, as a deferred intent has, fails the instanceof test and yields null.
        return status instanceof StripeIntent$Status ? (StripeIntent$Status) status : null;
    }

    @Override
    public NextActionInfo getNextAction() {
        return nextActionData instanceof NextActionInfo ? (NextActionInfo) nextActionData : null;
    }

    @Override
    public PaymentMethodInfo getPaymentMethod() {
        return paymentMethod instanceof PaymentMethodInfo ? (PaymentMethodInfo) paymentMethod : null;
    }

    @Override
    public List getPaymentMethodTypes() {
        return paymentMethodTypes;
    }

    @Override
    public List getUnactivatedPaymentMethodTypes() {
        return unactivatedPaymentMethods;
    }

    @Override
    public List getAttachedPaymentMethods() {
        // Always empty, even when paymentMethod holds a PaymentMethodInfo.
        return Collections.emptyList();
    }

    // Confirmed automatically unless the intent asks for manual confirmation.
    @Override
    public boolean getConfirmationMethod() {
        // Putting the literal first keeps a null confirmationMethod from throwing; null, or any
        // value that is not the String "manual", gives true.
        return !"manual".equals(confirmationMethod);
    }

    @Override
    public StripeIntent$NextActionType getNextActionType() {
        // Always null, whatever nextActionData holds; callers that need the action use
        // getNextAction.
        return null;
    }

    @Override
    public boolean isLiveMode() {
        return isLiveMode;
    }

    @Override
    public boolean isConfirmed() {
        // Only Succeeded, Processing and RequiresCapture give true; RequiresAction,
        // RequiresPaymentMethod or a missing status give false.
        StripeIntent$Status current = getStatus();
        return current == StripeIntent$Status.Succeeded || current == StripeIntent$Status.Processing
                || current == StripeIntent$Status.RequiresCapture;
    }

    @Override
    public boolean requiresAction() {
        // True only for RequiresAction; getNextAction can still be null if nextActionData is not a
        // NextActionInfo.
        return getStatus() == StripeIntent$Status.RequiresAction;
    }
}
