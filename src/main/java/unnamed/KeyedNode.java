package unnamed;

public final class KeyedNode {
}
