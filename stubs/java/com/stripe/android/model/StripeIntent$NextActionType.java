// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.model;

/** The kind of next action an intent asks for. */
public enum StripeIntent$NextActionType {
    /**
     * The SDK enum has more action types, each carrying an API code; this stub has four, with no
     * codes.
     */
    RedirectToUrl,
    UseStripeSdk,
    DisplayOxxoDetails,
    VerifyWithMicrodeposits
}
