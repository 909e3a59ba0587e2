package unnamed;

public final class MatchGroups {
}
