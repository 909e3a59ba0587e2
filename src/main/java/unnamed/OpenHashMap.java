/*
 * Stores keys and values in parallel arrays. Lookups probe linearly from a slot picked by the
 * upper hash bits, and a control byte must equal the low 7 bits before equals is called.
 * findInsertIndex reserves and counts a slot before set stores the key and value, so the two calls
 * must stay paired. remove leaves a deleted marker so that probe chains through the slot stay
 * intact. Once size reaches seven eighths of capacity, the table is rebuilt at twice the capacity
 * plus one.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open-addressing hash map (Compose's scatter map). Slot i has a control byte in metadata
 * (byte i & 7 of metadata[i >> 3]): below 0x80 a full slot (the low 7 hash bits), 0x80 empty,
 * 0xFE deleted, and a 0xFF sentinel after the last slot. capacity is 2^k - 1 slots.
 */
public final class OpenHashMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int capacity;
    public int size;
    private int growthLimit;

    public OpenHashMap() {
        this(6);
    }

    public OpenHashMap(int initialCapacity) {
        int capacity = 7;
        // Keeps capacity of the form 2^k - 1 until its 7/8 limit holds initialCapacity: the
        // default 6 keeps 7 (7*7/8 = 6), and 10 goes from 7 to 15 (15*7/8 = 13).
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        // One control byte per slot plus the sentinel, packed eight to a long: capacity 7 gets two
        // longs, with slots 0..6 and the sentinel in byte 7.
        long[] metadata = new long[(capacity + 1) / 8 + 1];
        // Every byte starts at 0x80, so every slot reads as empty until the sentinel is written at
        // byte capacity.
        Arrays.fill(metadata, 0x8080808080808080L);
        this.metadata = metadata;
        writeControl(capacity, SENTINEL);
        this.size = 0;
        this.growthLimit = capacity * 7 / 8;
    }

    private long control(int index) {
        // Slot index lives in long index >> 3 at bit offset 8 * (index & 7), so slot 10 is byte 2
        // of metadata[1].
        return (this.metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void writeControl(int index, long value) {
        int shift = (index & 7) << 3;
        int group = index >> 3;
        // The slot's byte is cleared before the OR so no old bits survive; value must fit in 8
        // bits.
        this.metadata[group] = (this.metadata[group] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        // A null key hashes to 0, so it is stored and found like any other key.
        int h = key != null ? key.hashCode() * -862048943 : 0;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        // The unsigned shift keeps start non-negative, so probing stays in 0..capacity-1 and never
        // reaches the sentinel byte.
        int start = (h >>> 7) % this.capacity;
        for (int i = 0; i < this.capacity; i++) {
            int index = (start + i) % this.capacity;
            long c = control(index);
            // An empty slot ends the chain, so the key is absent. A deleted slot holds 0xFE, which
            // never equals a 7-bit h2, so probing passes over it.
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && java.util.Objects.equals(this.keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    // The slot of key: its index when present, else ~index of the slot now reserved for it.
    public final int findInsertIndex(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        // Growth happens before probing, so the returned index belongs to the arrays the caller is
        // about to write.
        if (this.size >= this.growthLimit) {
            resize(this.capacity * 2 + 1);
        }
        int h = hash(key);
        int start = (h >>> 7) % this.capacity;
        for (int i = 0; i < this.capacity; i++) {
            int index = (start + i) % this.capacity;
            long c = control(index);
            if (c == EMPTY || c == DELETED) {
                writeControl(index, h & 0x7F);
                this.size++;
                // The complement marks a newly reserved slot: slot 3 comes back as -4, and set
                // turns it back with ~index.
                return ~index;
            }
        }
        // Reached only when no slot is empty or deleted; the table grows and the insert is
        // retried.
        resize(this.capacity * 2 + 1);
        return findInsertIndex(key);
    }

    private void resize(int newCapacity) {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        long[] oldMetadata = this.metadata;
        // init resets size to zero, so re-inserting through set counts the live entries again and
        // leaves the deleted markers behind.
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            // Only control bytes below 0x80 are live entries; empty, deleted and sentinel bytes
            // are skipped.
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                set(oldKeys[i], oldValues[i]);
            }
        }
    }

    public final Object get(Object key) {
        int index = find(key);
        // A null result means either an absent key or a stored null value.
        return index >= 0 ? this.values[index] : null;
    }

    public final void set(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    // Removes key and returns its value, or null.
    public final Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object previous = this.values[index];
        // Marking the slot deleted rather than empty lets find still reach later keys in the same
        // probe chain.
        writeControl(index, DELETED);
        this.keys[index] = null;
        this.values[index] = null;
        this.size--;
        return previous;
    }
}
