package unnamed;

public final class ItemWrapper {
}
