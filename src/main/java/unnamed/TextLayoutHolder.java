package unnamed;

public final class TextLayoutHolder {
}
