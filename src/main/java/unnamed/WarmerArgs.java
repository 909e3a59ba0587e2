/*
 * Groups the arguments of a challenge warm-up screen: API state, a list of tags and the challenge
 * parameters.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.List;

// The arguments of a challenge warm-up screen.
public final class WarmerArgs {
    public final ApiConfiguration$State apiState;
    public final List tags;
    public final ChallengeParams params;

    public WarmerArgs(ApiConfiguration$State apiState, List tags, ChallengeParams params) {
        this.apiState = apiState;
        this.tags = tags;
        this.params = params;
    }
}
