// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentsheet.analytics;

/** The payment sheet integration an event comes from; code is its analytics name. */
public enum EventReporter$Mode {
    Complete("complete"),
    Custom("custom"),
    Embedded("embedded");

    public final String code;

    EventReporter$Mode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
