package unnamed;

public final class AnalyticsFactory {
}
