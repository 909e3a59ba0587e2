/*
 * Looks up destinations by id in a HashMap; findNode returns null for an unknown id, and startId
 * is 0 until it is set.
 */
package unnamed;

import java.util.HashMap;

/**
 * The destinations of a graph by id, and the id of its start destination.
 */
public final class NodeTable {
    public final HashMap<Integer, RouteNode> byId = new HashMap<>();
    public int startId;

    public RouteNode findNode(int id) {
        return byId.get(id);
    }
}
