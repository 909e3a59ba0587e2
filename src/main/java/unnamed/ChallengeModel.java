package unnamed;

public final class ChallengeModel {
}
