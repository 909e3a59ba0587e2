package unnamed;

public final class FilterConfig {
}
