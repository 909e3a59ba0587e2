/*
 * Builds analytics requests from a payment event and optional details. create uses only the
 * builder's context, whose package name becomes app_id. It adds each non-null argument under its
 * API key in a fixed order, then pairs the map with the event's string form. DEFAULT has no
 * context, so its requests carry no app_id.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Builds payment analytics requests for an app: its context, where the publishable key comes
 * from, and the product usage it reports.
 */
public final class Builder {
    // The shared default factory (no context: its requests carry only their own parameters).
    public static final Builder DEFAULT = new Builder(null, null, null);
    public static final Object h = DEFAULT;

    public final Context context;
    public final Object keySource;
    public final Object productUsage;

    public Builder(Context context, Object keySource, Object productUsage) {
        this.context = context;
        this.keySource = keySource;
        this.productUsage = productUsage;
    }

    public Builder(Context context, Object keySource) {
        this(context, keySource, null);
    }

    /**
     * An analytics request for event. Null arguments are left out; mask is unused here (every
     * argument is given).
     */
    public static AnalyticsRequest create(Builder builder, PaymentAnalyticsEvent event, Set productUsage, String paymentMethodType,
            String sourceType, String intentStatus, String publishableKey, int mask) {
        // LinkedHashMap keeps the insertion order: app_id, product_usage, payment_method_type,
        // source_type, intent_status, then publishable_key.
        LinkedHashMap params = new LinkedHashMap();
        if (builder.context != null) {
            params.put("app_id", builder.context.getPackageName());
        }
        // The request takes the productUsage argument, not the builder's productUsage field.
        if (productUsage != null) {
            params.put("product_usage", productUsage);
        }
        if (paymentMethodType != null) {
            params.put("payment_method_type", paymentMethodType);
        }
        if (sourceType != null) {
            params.put("source_type", sourceType);
        }
        if (intentStatus != null) {
            params.put("intent_status", intentStatus);
        }
        if (publishableKey != null) {
            params.put("publishable_key", publishableKey);
        }
        // The event name is whatever the event's toString returns.
        return new AnalyticsRequest(event.toString(), params);
    }
}
