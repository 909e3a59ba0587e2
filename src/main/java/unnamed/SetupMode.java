/*
 * Holds only the future usage for a deferred setup, fixed at construction.
 */
package unnamed;

import com.stripe.android.model.StripeIntent;

/**
 * The mode of a deferred setup: how the saved method will be used.
 */
public final class SetupMode {
    public final StripeIntent.Usage setupFutureUsage;

    public SetupMode(StripeIntent.Usage setupFutureUsage) {
        this.setupFutureUsage = setupFutureUsage;
    }
}
