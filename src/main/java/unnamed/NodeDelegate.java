package unnamed;

public final class NodeDelegate {
}
