/*
 * A mutable bag of session data with public fields and a few queries over it. Nothing is set at
 * construction, so every field may be null or false until the loading flow fills it in, and the
 * queries allow for missing intent data. supports and requiresMandate read only intentInfo and
 * session; the intent field is not consulted.
 */
package unnamed;

import android.os.Bundle;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Everything known about one payment-sheet session, as the screens and factories read it: the
 * intent, the merchant's configuration, the API keys, the Link state, the billing settings and
 * the launch arguments. A holder: the flow that loads a session fills it in.
 */
public final class PaymentRequest {
    // The intent and the session around it.
    public StripeIntentInfo intent;
    public StripeIntentInfo intentInfo;
    public Session session;
    public RequestDetails details;
    public PaymentIntentSource intentSource;
    public Orientation orientation;

    // The API keys requests are made with.
    public ApiConfiguration$State config;
    public ApiConfiguration$State apiState;
    public boolean isLiveMode;

    // The merchant's configuration.
    public String merchantName;
    public String label;
    public String key;
    public Integer number;
    public ClientConfig clientConfig;
    public ClientSettings settings;
    public LinkedHashSet entries;
    public ArrayList items;
    public Object providedValue;

    // Card entry and Link.
    public boolean tapToAddEnabled;
    public boolean cardScanEnabled;
    public boolean cardScanRequired;
    public boolean isLinkFlow;
    public Metadata linkMetadata;

    // Billing details: the defaults and what is collected.
    public Metadata defaultBillingDetails;
    public BillingDetailsCollectionConfiguration billingConfig;
    public BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration;
    public BillingDetails billingDetails;
    public BillingCollection billingCollection;
    public Address address;
    public Identity identity;
    public Payload payload;
    public WalletAction walletAction;
    public Policy policy;

    // The embedded sheet's saved UI state.
    public Object options;
    public Object buttonState;
    public Object selection;
    public SelectedOption selectedOption;
    public Bundle savedSelections;

    public final Orientation getOrientation() {
        return orientation;
    }

    /** Whether the intent accepts this payment method type. */
    public final boolean supports(PaymentType type) {
        List types = intentInfo == null ? null : intentInfo.getPaymentMethodTypes();
        // For example, intent types [card, link] with type code card give true; a missing intent
        // or type list gives false.
        return types != null && types.contains(type.code);
    }

    /**
     * Whether paying with this method type needs a mandate: when the method is saved for later
     * use, that is for a setup (no amount) or a payment that sets up future usage.
     */
    public final boolean requiresMandate(String code) {
        // A type the intent does not list never needs a mandate.
        if (intentInfo == null || !intentInfo.getPaymentMethodTypes().contains(code)) {
            return false;
        }
        // For example, for a listed code, a session with any future usage gives true, a session
        // with null usage gives false, and a null session also gives true.
        return session == null || session.getFutureUsage() != null;
    }

    // The options a cached selection shows: its own, as cached.
    public final Object optionsFor(Object cached) {
        // Returns the argument itself, unchanged, null included.
        return cached;
    }
}
