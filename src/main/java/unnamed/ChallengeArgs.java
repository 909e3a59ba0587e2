/*
 * Bundles the API configuration state, product tags, challenge params and usage tokens for a
 * challenge screen; every value is stored as passed, and the lists are kept by reference.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.List;

// The arguments of a challenge screen: API configuration, product tags, challenge params, usage tokens.
public final class ChallengeArgs {
    public final ApiConfiguration$State apiState;
    public final List tags;
    public final ChallengeParams params;
    public final List usageTokens;

    public ChallengeArgs(ApiConfiguration$State apiState, List tags, ChallengeParams params, List usageTokens) {
        this.apiState = apiState;
        this.tags = tags;
        this.params = params;
        this.usageTokens = usageTokens;
    }
}
