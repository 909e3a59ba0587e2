package unnamed;

public final class ChallengeService {
}
