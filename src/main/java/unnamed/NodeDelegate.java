package unnamed;

// A node that can be reached through the modifier-node tree (Compose's DelegatableNode).
public interface NodeDelegate {
}
