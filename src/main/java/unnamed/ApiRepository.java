/*
 * Holds the Android context, a key provider and a work context as final fields. The constructor
 * also takes further collaborators and a defaults mask; only those three are kept in fields here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// The Stripe API client of a publishable key (a billing service: the app holds no other
// settings for it; mask bits leave the optional parts at their defaults).
public final class ApiRepository {
    public final Context context;
    public final KeyProvider keyProvider;
    public final Object workContext;

    public ApiRepository(Context context, KeyProvider keyProvider, Object workContext, Object logger, Object executor, Object analytics, Object fraudDetection, Object cardAccountRangeService, Object paymentAnalytics, Object betas, int mask) {
        this.context = context;
        this.keyProvider = keyProvider;
        this.workContext = workContext;
    }
}
