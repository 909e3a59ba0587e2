/*
 * A RouteNode that owns a table of child nodes keyed by their ids.
 */
package unnamed;

/**
 * A navigation graph: a destination holding other destinations, one of them the start.
 */
public final class RouteGroup extends RouteNode {
    public final NodeTable nodes = new NodeTable();

    public RouteGroup(int id) {
        super(id);
    }

    public void add(RouteNode node) {
        // The parent link is overwritten even if the node already belonged to another group; this
        // method does not remove it from there.
        node.parent = this;
        nodes.byId.put(node.key.id, node);
    }
}
