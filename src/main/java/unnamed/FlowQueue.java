/*
 * A bounded queue that keeps elements in preallocated pools and releases them flow by flow. add
 * classifies each element's bytes as TCP over IPv4 or IPv6 and files classified elements under a
 * flow key in the current group; unclassified or streaming elements get a group of their own.
 * Groups drain in key order starting at currentKey. Inside a group, only the head packet of each
 * flow sits in a list, and after it is removed the flow's next packet rejoins at the list tail.
 * peek and remove share one selection rule, and remove with a predicate scans the lists for the
 * first match instead. tracker and lastPrev are scratch fields written during add and remove.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class FlowQueue {
    /**
     * Number of consecutive removals from the second list after which the first list is served if
     * it is non-empty.
     */
    private static final int HIGH_AGE_LIMIT = 4;

    /**
     * Maps an element to the bytes that classifyInPlace inspects.
     */
    public final Function1 keyExtractor;

    public final int capacity;

    /**
     * Node pool. next links free slots and, for a live node, the following packet of the same
     * flow. prev links the group list from head to tail, and entry is the flow entry index, or -1
     * for an anchor.
     */
    public final FlowNode[] nodes;

    /**
     * Entry pool with one live entry per active flow. Each entry holds its own copy of the flow
     * key and the index of the flow's newest node.
     */
    public final FlowEntry[] entries;

    /**
     * Maps a flow key, whose group field is set, to its entry index.
     */
    public final HashMap<FlowKey, Integer> keyIndex;

    /**
     * Maps a group number to its live group; a group leaves the map when its count reaches zero.
     */
    public final HashMap<Integer, FlowGroup> keyToGroup;

    public final FlowGroup[] groups;

    /**
     * Group number for the next add. It is bumped around unclassified elements so that each one is
     * isolated in its own group.
     */
    public int nextKey;

    /**
     * Group that peek and remove draw from.
     */
    public int currentKey;

    public int size;

    /**
     * Consecutive removals taken from second lists, capped at HIGH_AGE_LIMIT and reset by any
     * other removal.
     */
    public int recentCount;

    public int freeNode;

    public int freeEntry;

    public FlowGroup freeGroup;

    public final FlowKey tracker;

    /**
     * Predecessor of the node last found by findFirst, or -1 when the node is a list head; remove
     * uses it to unlink the node.
     */
    public int lastPrev;

    public FlowQueue(final int capacity, final Function1 keyExtractor) {
        super();
        this.capacity = capacity;
        this.keyExtractor = keyExtractor;
        final var nodesTmp = new FlowNode[capacity];
        // Chains every slot to the next one so that the free list starts at slot 0 and ends with
        // -1. The entry and group pools below are chained the same way.
        for (var i = 0; i < capacity; i++) {
            final var node = new FlowNode();
            node.next = -1;
            node.prev = -1;
            node.entry = -1;
            final var next = i + 1;
            node.next = next < capacity ? next : -1;
            nodesTmp[i] = node;
        }
        this.nodes = nodesTmp;
        final var entriesTmp = new FlowEntry[capacity];
        for (var i = 0; i < capacity;) {
            final var entry = new FlowEntry(1);
            final var next = i + 1;
            entry.next = next < capacity ? next : -1;
            entriesTmp[i] = entry;
            i = next;
        }
        this.entries = entriesTmp;
        this.keyIndex = new HashMap<>(capacity * 2);
        this.keyToGroup = new HashMap<>(capacity * 2);
        final var groupsTmp = new FlowGroup[capacity];
        for (var i = 0; i < capacity; i++) {
            groupsTmp[i] = new FlowGroup();
        }
        this.groups = groupsTmp;
        this.freeGroup = this.groups[0];
        this.tracker = new FlowKey();
        if (this.capacity <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (var i = 0; i < (this.capacity - 1); i++) {
            this.groups[i].nextFree = this.groups[i + 1];
        }

        this.lastPrev = -1;
    }

    public final boolean add(final Object value,
            final boolean streaming) {
        // A full queue rejects the element instead of growing.
        if (this.size == this.capacity) {
            return false;
        }
        final var nodeIdx = this.freeNode;
        final var node = this.nodes[nodeIdx];
        // Takes the head of the free node list and clears its links before reuse.
        this.freeNode = node.next;
        node.key = value;
        node.next = -1;
        node.prev = -1;
        node.entry = -1;
        final int kind;
        // Streaming elements skip classification and are treated like unclassifiable ones.
        if (!streaming) {
            kind = this.classifyInPlace((byte[]) this.keyExtractor.invoke(value));
        } else {
            kind = -1;
        }

        // Bare ACK packets go to the group's second list; other classified packets go to the
        // first.
        node.secondList = kind == 1;
        // An unclassified element never joins an existing group. It moves to a fresh group number
        // so that it keeps its position relative to the groups on either side.
        if (kind < 0 && this.keyToGroup.containsKey(this.nextKey)) {
            this.nextKey ++;
        }
    
        final var groupKey = this.nextKey;
        // The first element after the queue empties also sets the group to drain.
        if (this.size == 0) {
            this.currentKey = groupKey;
        }
    
        var group = this.keyToGroup.get(groupKey);
        if (group == null) {
            // Groups are allocated lazily from the free group list.
            group = this.freeGroup;
            this.freeGroup = group.nextFree;
            group.nextFree = null;
            this.keyToGroup.put(this.nextKey, group);
        }

        if (kind < 0) {
            group.anchor = nodeIdx;
        } else {
            // tracker already holds the addresses and ports written by classifyInPlace; adding the
            // group number makes each flow's key local to its group.
            this.tracker.group = this.nextKey;
            Integer handleObj = this.keyIndex.get(this.tracker);
            if (handleObj == null) {
                // New flow: the tracker fields are copied into the entry's own key, because
                // tracker is overwritten on the next classification and would break the map lookup
                // if stored.
                final var newHandle = this.freeEntry;
                handleObj = newHandle;
                final var newEntry = this.entries[newHandle];
                this.freeEntry = newEntry.next;
                final var key = this.tracker;
                final var entryKey = (FlowKey) newEntry.key;
                entryKey.group = key.group;
                entryKey.version = key.version;
                entryKey.word0 = key.word0;
                entryKey.word1 = key.word1;
                entryKey.word2 = key.word2;
                entryKey.word3 = key.word3;
                entryKey.ports = key.ports;
                newEntry.node = nodeIdx;
                newEntry.next = -1;
                this.keyIndex.put(entryKey, handleObj);
                node.entry = newHandle;
                final FlowLinks list;
                // Appends the flow's first node at the list tail, linking forward through prev.
                if (this.nodes[nodeIdx].secondList) {
                    list = group.second;
                } else {
                    list = group.first;
                }
                final var tail = list.tail;
                if (tail >= 0) {
                    this.nodes[tail].prev = nodeIdx;
                } else {
                    list.head = nodeIdx;
                }
                list.tail = nodeIdx;
            } else {
                // Known flow: the node is chained after the flow's newest node through next and is
                // not placed in a group list until the packets before it leave.
                final var entryIdx = (int) handleObj;
                final var entry = this.entries[entryIdx];
                final var tail = entry.node;
                this.nodes[tail].next = nodeIdx;
                entry.node = nodeIdx;
                node.entry = entryIdx;
            }
        }
        group.count ++;
        this.size ++;
        if (kind < 0) {
            // Moving past the anchor's group sends later classified elements to a new group.
            this.nextKey ++;
        }
        return true;
    }

    public final Object peek() {
        final var groupObj = this.keyToGroup.get(this.currentKey);
        if (groupObj != null) {
            final var group = groupObj;
            // Selection rule: the anchor comes first. Otherwise the second list's head is taken,
            // unless that list is empty or four second-list removals in a row have passed while
            // the first list has an entry. For example, with four ACK flows and one data flow,
            // four ACKs leave before the data packet.
            var nodeIdx = group.anchor;
            final var first = group.first;
            final var second = group.second;
            if (nodeIdx < 0) {
                nodeIdx = second.head;
                if (nodeIdx < 0 || this.recentCount >= HIGH_AGE_LIMIT && first.head >= 0) {
                    nodeIdx = first.head;
                }
            }
            return this.nodes[nodeIdx].key;
        }
        return null;
    }

    // Returns -1 for data that is not a well-formed TCP packet, 1 for a bare ACK without payload, else 0.
    private final int classifyInPlace(final byte[] data) {
        if (data == null) {
            return -1;
        }
        final var source = data;
        final var length = source.length;
        // Accepts 40 through 1280 bytes.
        if (length < 40 || length >= 1281) {
            return -1;
        }
        var offset = 0;
        final var tracker = this.tracker;
        final int version;
        final var first = source[offset];
        // The version is the top nibble of the first byte. For example, 0x45 gives version 4 and
        // an IPv4 header length of 5 * 4 = 20 bytes.
        version = (first & 0xFF) >>> 4;
        switch (version) {
            case 4 -> {
                offset = (first & 0xF) * 4;
                // The header must be at least 20 bytes, leave room for a 20-byte TCP header, and
                // the total length field must equal the array length.
                if (offset < 20 || offset + 20 > source.length
                        || readUint16(2, source) != source.length) {
                    return -1;
                }
                // The 0x3FFF mask covers the more-fragments bit and the fragment offset, so
                // fragments are rejected. Protocol byte 9 must be TCP.
                if ((readUint16(6, source) & 0x3FFF) != 0 || (source[9] & 0xFF) != 6) {
                    return -1;
                }
                // Reads bytes 12 through 19, the source and destination addresses. The unused
                // words are zeroed so that values left over from an IPv6 packet do not enter the
                // key.
                tracker.word0 = readLong48(12, source);
                tracker.word1 = 0L;
                tracker.word2 = 0L;
                tracker.word3 = 0L;
            }
            case 6 -> {
                // The payload length plus the 40-byte fixed header must equal the array length,
                // and the next header must be TCP directly.
                if (source.length < 60 || readUint16(4, source) + 40 != source.length
                        || (source[6] & 0xFF) != 6) {
                    return -1;
                }
                offset = 40;
                // Bytes 8 through 39 hold the source and destination addresses, packed into four
                // words.
                tracker.word0 = readLong48(8, source);
                tracker.word1 = readLong48(16, source);
                tracker.word2 = readLong48(24, source);
                tracker.word3 = readLong48(32, source);
            }
            default -> {
                return -1;
            }
        }

        // TCP header length is the data-offset nibble times 4 and must fit within the data.
        final var tcpHl = ((source[offset + 12] & 0xFF) >>> 4) * 4;
        if (tcpHl < 20 || offset + tcpHl > source.length) {
            return -1;
        }
        tracker.version = version;
        // Source port in the high 16 bits, destination port in the low 16. For example, ports 443
        // and 51000 give (443 << 16) | 51000.
        tracker.ports = (readUint16(offset, source) << 16) | readUint16(offset + 2, source);
        // A bare ACK has no payload after the TCP header and ACK as the only flag set among the
        // low six flag bits.
        return source.length == offset + tcpHl && (source[offset + 13] & 0x3F) == 16 ? 1 : 0;
    }

    public final int findFirst(FlowLinks rnum, Function1 predicate) {
        // Walks the list from head to tail through prev, keeping the predecessor so that remove
        // can unlink the match. lastPrev is left unchanged when nothing matches.
        var nodeIdx = rnum.head;
        var prev = -1;
        while (nodeIdx >= 0) {
            final var node = this.nodes[nodeIdx];
            final var element = node.key;
            if ((Boolean) predicate.invoke(element)) {
                this.lastPrev = prev;
                return nodeIdx;
            }
            prev = nodeIdx;
            nodeIdx = node.prev;
        }
        return -1;
    }

    public final Object remove(final ElementPredicate predicate) {
        final var groupObj = this.keyToGroup.get(this.currentKey);
        if (groupObj == null) {
            return null;
        }
        final var group = groupObj;
        final var first = group.first;
        final var second = group.second;
        // Resetting lastPrev makes a head chosen without a search unlink as a head.
        this.lastPrev = -1;
        int nodeIdx = group.anchor;
        final var nodes = this.nodes;
        if (predicate == null) {
            if (nodeIdx < 0) {
                nodeIdx = second.head;
                if (nodeIdx < 0 || this.recentCount >= HIGH_AGE_LIMIT && first.head >= 0) {
                    nodeIdx = first.head;
                }
            }
        } else {
            // When an anchor exists, only it is tested, and a failed test removes nothing.
            if (nodeIdx >= 0) {
                final var element = nodes[nodeIdx].key;
                if ((Boolean) predicate.invoke(element)) {
                    nodeIdx = group.anchor;
                } else
                    nodeIdx = -1;
            } else if (this.recentCount >= HIGH_AGE_LIMIT && first.head >= 0) {
                nodeIdx = this.findFirst(first, predicate);
                if (nodeIdx < 0 ) {
                    nodeIdx = this.findFirst(second, predicate);
                }
            } else {
                nodeIdx = this.findFirst(second, predicate);
                if (nodeIdx < 0 ) {
                    nodeIdx = this.findFirst(first, predicate);
                }
            }
        }
        if (nodeIdx < 0) {
            return null;
        }
        final var foundNode = nodes[nodeIdx];
        final var foundElement = foundNode.key;
        
        // Removing an anchor empties the group, since an anchor's group holds no other element.
        if (foundNode.entry < 0) {
            group.anchor = -1;
            this.recentCount = 0;
        } else {
            final boolean qStr;
            final FlowLinks qLink;
            if (foundNode.secondList) {
                qStr = true;
                qLink = second;
            }
            else {
                qStr = false;
                qLink = first;
            }

            final var prev = this.lastPrev;
            // Unlinks the node by pointing its predecessor, or the list head, past it, and moves
            // the tail back if the node was last.
            if (prev < 0) {
                qLink.head = foundNode.prev;
            } else {
                nodes[prev].prev = foundNode.prev;
            }
            if (qLink.tail == nodeIdx) {
                qLink.tail = prev;
            }
            if (qStr) {
                // Taking an ACK raises recentCount up to the cap; any other removal resets it,
                // which restarts the ACK preference.
                this.recentCount = Math.min (HIGH_AGE_LIMIT, this.recentCount + 1);
            } else {
                this.recentCount = 0;
            }
            final var entry = this.entries[foundNode.entry];
            // If the flow has another packet queued, that packet joins the tail of the list
            // matching its own kind, so flows take turns.
            if (foundNode.next >= 0) {
                final var next = foundNode.next;
                final Boolean d;
                if (nodes[next].secondList) {
                    d = true;
                } else {
                    d = false;
                }

                final var p = d? second : first;
                final var tail = p.tail;
                if (tail >= 0) {
                    nodes[tail].prev = next;
                } else {
                    p.head = next;
                }
                p.tail = next;

            } else {
                // The flow's last packet is gone, so its key leaves the index and its entry
                // returns to the free list.
                this.keyIndex.remove(entry.key);
                entry.node = -1;
                entry.next = this.freeEntry;
                this.freeEntry = foundNode.entry;
            }
        }
        this.size--;
        group.count--;
        // An empty group is cleared, returned to the group pool, and draining moves on to the next
        // group number.
        if (group.count == 0) {
            this.keyToGroup.remove(this.currentKey);
            this.currentKey ++;
            this.recentCount = 0;
            first.head = -1;
            first.tail = -1;
            second.head = -1;
            second.tail = -1;
            group.anchor = -1;
            group.nextFree = this.freeGroup;
            this.freeGroup = group;
        }
        // The node's element reference is dropped and the node is pushed onto the free list.
        foundNode.key = null;
        foundNode.next = this.freeNode;
        foundNode.prev = -1;
        foundNode.entry = -1;
        this.freeNode = nodeIdx;
        // An empty queue restarts group numbering at 0.
        if (this.size == 0) {
            this.currentKey = 0;
            this.nextKey = 0;
        }
        return foundElement;
    }

    public static final long readLong48(final int offset, final byte[] data) {
        long value = 0;
        // Packs eight bytes starting at offset, big-endian, into a long; offset + 8 must not
        // exceed the array length.
        for (var i = 0; i < 8; i ++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }

        return value;
    }

    public static final int readUint16(final int offset, final byte[] data) {
        // Big-endian unsigned 16-bit read. For example, bytes 0x05 and 0xDC give 1500.
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

}
