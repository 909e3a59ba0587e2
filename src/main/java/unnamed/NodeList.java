package unnamed;

public final class NodeList {
}
