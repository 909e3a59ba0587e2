package unnamed;

public final class CompositeNode {
}
