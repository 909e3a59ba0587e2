/*
 * Holds the confirmation and parser factories, the challenge arguments and the analytics sender,
 * all stored as passed.
 */
package unnamed;

/** Confirms an intent after its challenge and reads the response. */
public final class ChallengeHandler {
    public final ConfirmationFactory confirmations;
    public final ParserFactory parsers;
    public final ChallengeArgs args;
    public final AnalyticsSender sender;

    public ChallengeHandler(ConfirmationFactory confirmations, ParserFactory parsers, ChallengeArgs args, AnalyticsSender sender) {
        this.confirmations = confirmations;
        this.parsers = parsers;
        this.args = args;
        this.sender = sender;
    }
}
