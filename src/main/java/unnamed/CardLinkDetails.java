package unnamed;

public final class CardLinkDetails {
}
