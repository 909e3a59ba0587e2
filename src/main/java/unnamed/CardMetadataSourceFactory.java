/*
 * Gathers what a metadata source is built from and records analytics events in memory.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

// What a card metadata source is built from; logEvent records the analytics events.
public final class CardMetadataSourceFactory {
    public final Context context;
    public final Supplier apiConfigProvider;
    public final Object executor;
    public final Object workContext;
    /**
     * Grows by one KeyValue per logEvent call, in call order; nothing in this class removes
     * entries.
     */
    public final List events = new ArrayList();

    public CardMetadataSourceFactory(Context context, Supplier apiConfigProvider, Object executor, Object workContext) {
        this.context = context;
        this.apiConfigProvider = apiConfigProvider;
        this.executor = executor;
        this.workContext = workContext;
    }

    public final void logEvent(PaymentAnalyticsEvent event, String publishableKey) {
        // Pairs the event with the publishable key it was logged under, so the same event logged
        // twice gives two entries.
        this.events.add(new KeyValue(event, publishableKey));
    }
}
