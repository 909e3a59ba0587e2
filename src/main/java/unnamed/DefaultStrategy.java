package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.List;

/** Loads the elements session a payment sheet starts from. */
public interface DefaultStrategy {
    /**
     * Loads the session for these initialization params and customer; the result is the
     * session, or a failure box (see Result2).
     */
    Object fetch(SetupParams setupParams, SetupKey customer, List customPaymentMethods, List externalPaymentMethods,
            String stripeIntentId, String userOverrideCountry, ApiConfiguration$State apiState, String linkOptions);

    /** Re-enters a suspended fetch with its continuation frame. */
    Object execute(DefaultStrategyExecuteContinuation continuation);
}
