package unnamed;

public final class NodeConstructor {
}
