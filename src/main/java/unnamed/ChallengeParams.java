package unnamed;

public final class ChallengeParams {
}
