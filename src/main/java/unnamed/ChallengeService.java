/*
 * Exposes one shared instance through INSTANCE; the class has no state or methods.
 */
package unnamed;

// Runs a passive challenge (a billing service: with Stripe a stand-in, no challenge is ever passed).
public final class ChallengeService {
    public static final ChallengeService INSTANCE = new ChallengeService();
}
