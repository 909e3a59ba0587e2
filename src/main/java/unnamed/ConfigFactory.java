/*
 * Takes the API state straight from the apiState field of the challenge arguments; no new object
 * is built.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

/** Makes the API configuration the requests of a challenge use, from its arguments. */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static ApiConfiguration$State create(ChallengeArgs args) {
        return args.apiState;
    }
}
