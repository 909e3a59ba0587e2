package unnamed;

public final class HyphenStrategy {
}
