package unnamed;

public final class ItemState {
}
