/*
 * Stores distinct elements in an array with one metadata byte per slot. add takes the first empty
 * byte and writes the element's low seven hash bits there. Lookup scans every full slot in order
 * and compares with equals. When the array is full, add doubles both arrays and adds the old
 * elements again.
 */
package unnamed;

import java.util.Arrays;

/**
 * A hash set in flat arrays: metadata holds one byte per slot, 0x80 for an empty slot and the
 * low seven hash bits for a full one, eight to a long.
 */
public final class SlotSet {
    /**
     * Every byte is 0x80, so a word covering eight slots reads as all empty.
     */
    public static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] elements = new Object[8];
    public long[] metadata = emptyMetadata(8);
    public int size;

    public static long[] emptyMetadata(int capacity) {
        // Allocates two extra words beyond capacity / 8, so capacity 8 gives 3 words.
        long[] words = new long[capacity / 8 + 2];
        Arrays.fill(words, EMPTY_GROUP);
        return words;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            // A clear bit 7 in the slot's byte means the slot is full, since a full slot's byte is
            // at most 0x7f.
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0x80L) == 0 && elements[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        // An element equal to one already present is rejected with false.
        if (indexOf(element) >= 0) {
            return false;
        }
        // On growth, adding a ninth element to 8 doubles the arrays to 16 slots; adding the old
        // elements again rebuilds size from 0.
        if (size == elements.length) {
            Object[] old = elements;
            elements = new Object[old.length * 2];
            metadata = emptyMetadata(elements.length);
            size = 0;
            for (Object each : old) {
                add(each);
            }
        }
        int slot = 0;
        // Takes the first empty slot; one always exists here, because the set either had room or
        // has just doubled.
        while (((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0x80L) == 0) {
            slot++;
        }
        elements[slot] = element;
        int shift = (slot & 7) << 3;
        // Clears the slot's byte and writes hash & 0x7f, so hash 0x1234 stores 0x34 with bit 7
        // clear, which marks the slot full.
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) (element.hashCode() & 0x7f) << shift);
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        // Marks every metadata byte empty again; the arrays keep their grown size.
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }
}
