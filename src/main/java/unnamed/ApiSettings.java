/*
 * Immutable pair of key and account. from() passes the state's n and o fields, in that order, to
 * the constructor as key and account.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

// The API settings of a client: its publishable key and connected account.
public final class ApiSettings {
    public final String publishableKey;
    public final String stripeAccount;

    public ApiSettings(String publishableKey, String stripeAccount) {
        this.publishableKey = publishableKey;
        this.stripeAccount = stripeAccount;
    }

    public static ApiSettings from(ApiConfiguration$State state) {
        return new ApiSettings(state.n, state.o);
    }
}
