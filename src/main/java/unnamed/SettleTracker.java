package unnamed;

public final class SettleTracker {
}
