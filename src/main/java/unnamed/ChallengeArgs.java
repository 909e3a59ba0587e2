package unnamed;

public final class ChallengeArgs {
}
