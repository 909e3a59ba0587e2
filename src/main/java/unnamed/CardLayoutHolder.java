package unnamed;

public final class CardLayoutHolder {
}
