package unnamed;

public final class NodeFactory {
}
