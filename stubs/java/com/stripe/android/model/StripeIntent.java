// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.model;

import unnamed.StripeIntentInfo;

/** A payment or setup intent; its status types are the top-level StripeIntent$Status and StripeIntent$NextActionType. */
public interface StripeIntent extends StripeIntentInfo {
    /** How a saved payment method may be reused. */
    enum Usage {
        /**
         * The SDK's usages carry API codes; these carry none.
         */
        OnSession,
        OffSession,
        OneTime
    }
}
