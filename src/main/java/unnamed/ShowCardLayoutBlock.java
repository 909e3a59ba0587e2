package unnamed;

public final class ShowCardLayoutBlock {
}
