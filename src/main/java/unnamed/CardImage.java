package unnamed;

public final class CardImage {
}
