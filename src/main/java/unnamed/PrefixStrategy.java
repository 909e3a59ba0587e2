package unnamed;

public final class PrefixStrategy {
}
