package unnamed;

public final class CardLayoutConfig {
}
