/*
 * Collects customer, payment method, country and link option fields from a configuration, together
 * with an optional pending setup intent id. It passes them with the setup params and billing state
 * to the strategy's fetch and returns the outcome.
 */
package unnamed

import com.stripe.android.core.`ApiConfiguration$State` as State

class SetupRequester(
    val strategy: DefaultStrategy
) {
    suspend fun requestSetup(
        setupParams: SetupParams,
        configuration: CommonConfiguration,
        pendingSetupIntent: SetupExtras?,
        defaultBillingOption: State
    ): Any {
        val customer = configuration.customer
        val externalPaymentMethods = configuration.externalPaymentMethods
        val customPaymentMethods = configuration.customPaymentMethods
        // Null when there is no pending setup intent, and passed to fetch as is.
        val stripeIntentId = pendingSetupIntent?.id
        val userOverrideCountry = configuration.userOverrideCountry
        val defaultMandate = configuration.link.options

        // Argument order must match fetch; a failed fetch is thrown rather than returned.
        val outcome = strategy.fetch(setupParams, customer, customPaymentMethods, externalPaymentMethods, stripeIntentId, userOverrideCountry, defaultBillingOption, defaultMandate)
        if (Result2.isFailure(outcome)) {
            throw Result2.failureOf(outcome)
        }
        // On success the outcome is returned unchanged, typed as Any.
        return outcome
    }
}
