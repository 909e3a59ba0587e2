// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.networking;

/** The analytics events the code logs; code is the event name sent. */
public enum PaymentAnalyticsEvent {
    /**
     * The SDK enum holds many more events; only these six can be logged through this stub.
     */
    CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields("card_metadata_expected_extra_digits_but_user_entered_16_then_switched_fields"),
    CardMetadataPublishableKeyAvailable("card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("card_metadata_pk_unavailable"),
    CustomerRetrievePaymentMethods("retrieve_payment_methods"),
    PaymentIntentConfirm("payment_intent_confirmation"),
    SetupIntentConfirm("setup_intent_confirmation");

    public final String code;

    PaymentAnalyticsEvent(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
