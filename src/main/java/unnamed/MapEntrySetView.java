/*
 * One set class backs three views: mode 0 is the entry set of a SortedNodeMap, mode 1 is its key
 * set, and any other mode is a view over a CompactMap iterated by CompactMapIterator. Each
 * operation casts the map to the type its mode implies, so a mode paired with the wrong map throws
 * ClassCastException on first use. Lookups, removals and clearing act on the backing map, so
 * changes made through the view change the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractSet {
    public final int mode;
    public final Map map;

    public MapEntrySetView(final int mode, final Map map) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public void clear() {
        switch (this.mode) {
            // The sorted modes clear the map directly. Other modes fall back to AbstractSet.clear,
            // which removes elements through the iterator and so needs that iterator's remove.
            case 0, 1 -> {
                ((SortedNodeMap) this.map).clear();
            }
            default -> {
                super.clear();
            }
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (this.mode) {
            case 0 -> {
                boolean found = false;
                if (o instanceof Map.Entry) {
                    final SortedNodeMap nodeMap = (SortedNodeMap) this.map;
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    SortedNode node;
                    // A null key never matches. A key the map cannot compare raises
                    // ClassCastException, which is treated as absent, so contains returns false
                    // instead of throwing.
                    if (key != null) {
                        try {
                            node = nodeMap.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // Key and value must both match, with values compared by Objects.equals: for
                    // {a=1} the entry (a,1) is contained but (a,2) is not.
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        found = true;
                    }
                }
                return found;
            }
            case 1 -> {
                return ((SortedNodeMap) this.map).containsKey(o);
            }
            default -> {
                // AbstractCollection.contains scans the iterator linearly.
                return super.contains(o);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0 -> {
                return new SortedNodeIterator((SortedNodeMap) this.map, 0);
            }
            case 1 -> {
                return new SortedNodeIterator((SortedNodeMap) this.map, 1);
            }
            default -> {
                return new CompactMapIterator((CompactMap) this.map);
            }
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (this.mode) {
            case 0 -> {
                final SortedNodeMap nodeMap = (SortedNodeMap) this.map;
                boolean removed = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    SortedNode node;
                    if (key != null) {
                        try {
                            node = nodeMap.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    SortedNode match = null;
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        match = node;
                    }
                    // Removal uses the same key-and-value test as contains, so removing (a,2) from
                    // {a=1} returns false and leaves the map unchanged.
                    if (match != null) {
                        nodeMap.removeNode(match, true);
                        removed = true;
                    }
                }
                return removed;
            }
            case 1 -> {
                final SortedNodeMap nodeMap = (SortedNodeMap) this.map;
                SortedNode node = null;
                // A null key or one the map cannot compare leaves node null, so remove reports
                // false rather than throwing.
                if (o != null) {
                    try {
                        node = nodeMap.find(o, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    nodeMap.removeNode(node, true);
                }
                return node != null;
            }
            default -> {
                return super.remove(o);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0 -> {
                // Both sorted modes report the map's count field, since each key has exactly one
                // entry; no iteration is needed.
                return ((SortedNodeMap) this.map).count;
            }
            case 1 -> {
                return ((SortedNodeMap) this.map).count;
            }
            default -> {
                return ((CompactMap) this.map).count;
            }
        }
    }
}
