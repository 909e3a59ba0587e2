package unnamed;

public final class MetricsSource {
}
