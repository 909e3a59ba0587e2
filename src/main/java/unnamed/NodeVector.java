package unnamed;

public final class NodeVector {
}
