package unnamed;

public final class CardAccountRange {
}
