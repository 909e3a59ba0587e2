/*
 * Holds the context, publishable key and work context given at construction. It has no behaviour
 * of its own, only these three final fields.
 */
package unnamed;

import android.content.Context;

// Builds the analytics requests of a publishable key.
public final class AnalyticsFactory {
    public final Context context;
    public final String publishableKey;
    public final Object workContext;

    public AnalyticsFactory(Context context, String publishableKey, Object workContext) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.workContext = workContext;
    }
}
