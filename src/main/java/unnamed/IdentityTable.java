/*
 * Maps objects to ints by reference, using linear probing. Each slot's metadata byte is 0x80 while
 * empty, or else the low 7 bits of the key's hash. The high hash bits choose the starting slot.
 * There is no removal, so an empty slot always ends a probe chain. That is why find can stop at
 * the first empty slot, and why set can insert at the first empty slot after a failed find. The
 * table doubles itself (plus one) when an insert would push the load above 7/8.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map from objects (by identity) to ints, laid out as an open-addressing table: keys and values
 * side by side, and one metadata byte per slot (0x80 empty, else 7 bits of the key's hash), eight
 * to a long, with one spare word after the last group.
 */
public final class IdentityTable {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] keys;
    public int[] values;
    public long[] metadata;
    public int size;
    private int capacity;

    public IdentityTable() {
        // The starting capacity is 7; with the 7/8 load rule it holds 6 entries before growing.
        allocate(7);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
        values = new int[capacity];
        // Sizes the metadata at eight bytes per long plus a spare word. For example, capacity 7
        // gives (8/8)+1 = 2 longs, and capacity 15 gives 3 longs.
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
    }

    private static int hash(Object key) {
        // Multiplying by the odd constant and folding in the shifted copy spreads the identity
        // hash bits, so both the slot bits and the 7-bit tag vary.
        int h = System.identityHashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int meta(int slot) {
        // slot >> 3 picks the long and (slot & 7) << 3 the byte within it. For example, slot 10
        // reads byte 2 of word 1, which is bits 16 to 23.
        return (int) ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void setMeta(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int find(Object key) {
        int h = hash(key);
        // Probes from (h >>> 7) % capacity and wraps around, checking at most capacity slots so a
        // full ring cannot loop forever.
        for (int i = 0, slot = (h >>> 7) % capacity; i < capacity; i++, slot = (slot + 1) % capacity) {
            int m = meta(slot);
            if (m == 0x80) {
                return -1;
            }
            // The 7-bit tag is compared first, which is cheap, and then the key is compared by
            // reference.
            if (m == (h & 0x7F) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    /** The value for key, or def when the key is absent. */
    public final int getOrDefault(Object key, int def) {
        int slot = find(key);
        return slot < 0 ? def : values[slot];
    }

    public final void set(Object key, int value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        // Grows when the table would pass 7/8 full. At capacity 7 and size 6, adding a key gives
        // 56 > 49, so the table moves to capacity 15.
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            int[] oldValues = values;
            int oldCapacity = capacity;
            allocate(capacity * 2 + 1);
            int oldSize = size;
            // size is zeroed so the recursive set calls that rehash the keys cannot trigger
            // another growth. It is then restored to the old count, because those calls each added
            // one.
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (oldKeys[i] != null) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
            size = oldSize;
        }
        int h = hash(key);
        // find returned -1, so the key is absent. Because nothing is ever removed, the first empty
        // slot on the probe path is where later finds will stop and look.
        slot = (h >>> 7) % capacity;
        while (meta(slot) != 0x80) {
            slot = (slot + 1) % capacity;
        }
        keys[slot] = key;
        values[slot] = value;
        setMeta(slot, h & 0x7F);
        size++;
    }
}
