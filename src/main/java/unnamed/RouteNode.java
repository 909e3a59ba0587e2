/*
 * The base navigation node: a fixed key that wraps the id, plus a mutable parent link that
 * RouteGroup.add sets.
 */
package unnamed;

/**
 * A navigation destination: its key (with the destination id) and the group it belongs to.
 */
public class RouteNode {
    /** A destination's identity. */
    public static final class Key {
        public final int id;

        public Key(int id) {
            this.id = id;
        }
    }

    public final Key key;
    /**
     * null until the node is added to a group.
     */
    public RouteGroup parent;

    public RouteNode(int id) {
        this.key = new Key(id);
    }
}
