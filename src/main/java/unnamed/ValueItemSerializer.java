package unnamed;

public final class ValueItemSerializer {
}
