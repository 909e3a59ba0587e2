package unnamed;

public final class StatsState {
}
