package unnamed;

public final class CardOwner {
}
