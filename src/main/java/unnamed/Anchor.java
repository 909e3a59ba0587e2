package unnamed;

public final class Anchor {
}
