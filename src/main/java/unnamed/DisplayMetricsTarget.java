package unnamed;

public final class DisplayMetricsTarget {
}
