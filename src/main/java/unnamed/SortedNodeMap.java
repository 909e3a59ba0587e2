/*
 * Stores nodes in a TreeMap keyed by their keys, so iteration follows the keys' natural order.
 * count mirrors the TreeMap's size and changes only where a node is added or actually removed. The
 * entry set and key set are MapEntrySetView objects built over this map, told apart by mode 0 or
 * 1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

/** A map kept in the natural order of its keys; its entries are SortedNodes. */
public final class SortedNodeMap extends AbstractMap {
    public final TreeMap<Object, SortedNode> nodes = new TreeMap<>();
    public int count;

    // The node of key; with create, a new empty node is added when there is none.
    public SortedNode find(Object key, boolean create) {
        // TreeMap.get compares keys, so a key that cannot be compared with the stored ones throws
        // ClassCastException.
        SortedNode node = nodes.get(key);
        if (node == null && create) {
            node = new SortedNode(key);
            nodes.put(key, node);
            count++;
        }
        return node;
    }

    /**
     * unlink is ignored. count drops only when the key was present, so removing the same node
     * twice counts once.
     */
    public void removeNode(SortedNode node, boolean unlink) {
        if (nodes.remove(node.key) != null) {
            count--;
        }
    }

    @Override
    public Object get(Object key) {
        // A null key is treated as absent here rather than reaching the TreeMap, which rejects
        // null under natural ordering. put has no such guard.
        SortedNode node = key == null ? null : find(key, false);
        return node == null ? null : node.value;
    }

    @Override
    public Object put(Object key, Object value) {
        return find(key, true).setValue(value);
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && find(key, false) != null;
    }

    @Override
    public Object remove(Object key) {
        SortedNode node = key == null ? null : find(key, false);
        if (node != null) {
            removeNode(node, true);
        }
        // The removed node still holds its value, so it is returned after removal.
        return node == null ? null : node.value;
    }

    @Override
    public void clear() {
        nodes.clear();
        count = 0;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(0, this);
    }

    @Override
    public Set keySet() {
        return new MapEntrySetView(1, this);
    }
}
