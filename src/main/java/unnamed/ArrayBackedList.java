/*
 * An ArrayBackedList keeps its elements in an Object array plus a count, and only the first size
 * slots hold elements; the rest is spare capacity. Every mutator (both add methods, remove and
 * set) first calls the parent's ensureIsMutable and ends by incrementing the inherited modCount.
 * Reads and removals go through checkIndex. Both add methods grow a full array to max(length * 3 /
 * 2 + 1, 10) slots. equals and hashCode walk only the used prefix and call equals or hashCode on
 * each stored element.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayBackedList extends GuardedList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance over the shared zero-length array, built with isMutable false so that
     * mutators go through ensureIsMutable in that immutable state.
     */
    public static final ArrayBackedList EMPTY_LIST = new ArrayBackedList(ArrayBackedList.EMPTY_ARRAY, 0, false);
    /**
     * Length is the capacity; slots from index size up to length are spare and are not part of the
     * list.
     */
    public Object[] array;
    public int size;

    public ArrayBackedList(final Object[] array, final int size, final boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(final int n, final Object o) {
        this.ensureIsMutable();
        // n may equal size, which inserts at the end; only a negative n or an n above size falls
        // through to the out-of-bounds report below.
        if (n >= 0) {
            final int size = this.size;
            if (n <= size) {
                final int next = n + 1;
                final Object[] array = this.array;
                final int length = array.length;
                // With spare room the tail shifts right by one in place; for example size 3 and n
                // 1 move two elements from index 1 to index 2.
                if (size < length) {
                    System.arraycopy(array, n, array, next, size - n);
                } else {
                    // Grow by half, with a minimum capacity of 10.
                    final Object[] array2 = new Object[Math.max(length * 3 / 2 + 1, 10)];
                    // Copies the prefix before n unchanged and the tail one slot further right,
                    // which leaves slot n free for the new element; a full array of length 10
                    // becomes one of 16.
                    System.arraycopy(this.array, 0, array2, 0, n);
                    System.arraycopy(this.array, n, array2, next, this.size - n);
                    this.array = array2;
                }
                this.array[n] = o;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        // Reports with both the bad index and the current size in the message.
        Failures.indexOutOfBounds(Strings.concat("Index:", n, ", Size:", this.size));
    }

    public final void checkIndex(final int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        Failures.indexOutOfBounds(Strings.concat("Index:", n, ", Size:", this.size));
    }

    @Override
    public final ResizableList copyWithCapacity(final int n) {
        // A capacity below size would drop elements, so it is rejected; n of 0 is only possible
        // when size is 0 and then reuses the shared empty array instead of allocating.
        if (n >= this.size) {
            final Object[] copy = (n == 0) ? ArrayBackedList.EMPTY_ARRAY : Arrays.copyOf(this.array, n);
            // The copy is always mutable, whatever the mutability of this list.
            return new ArrayBackedList(copy, this.size, true);
        }
        Failures.illegalArgument();
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists without RandomAccess are left to the parent's equals so that they are not walked
        // with indexed get calls.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        final List list = (List)o;
        final int size = this.size;
        if (size != list.size()) {
            return false;
        }
        int i = 0;
        // Another ArrayBackedList is compared array to array, skipping its get and index checks.
        if (o instanceof ArrayBackedList) {
            final ArrayBackedList list2 = (ArrayBackedList)o;
            while (i < size) {
                // Each element is compared with equals on this list's element, so order matters:
                // [a, b] differs from [b, a].
                if (!this.array[i].equals(list2.array[i])) {
                    return false;
                }
                ++i;
            }
        } else {
            while (i < size) {
                if (!this.array[i].equals(list.get(i))) {
                    return false;
                }
                ++i;
            }
        }
        return true;
    }

    @Override
    public final Object get(final int n) {
        this.checkIndex(n);
        return this.array[n];
    }

    @Override
    public final int hashCode() {
        final int size = this.size;
        int n = 1;
        for (int i = 0; i < size; ++i) {
            // Uses the List.hashCode formula over the used slots only; for example a single
            // element e gives 31 + e.hashCode().
            n = n * 31 + this.array[i].hashCode();
        }
        return n;
    }

    @Override
    public final Object remove(final int n) {
        this.ensureIsMutable();
        this.checkIndex(n);
        final Object o = this.array[n];
        final int size = this.size;
        // Removing the last element needs no shift; otherwise, with size 5 and n 1, the three
        // elements after index 1 move one slot left.
        if (n < size - 1) {
            System.arraycopy(this.array, n + 1, this.array, n, size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return o;
    }

    @Override
    public final Object set(final int n, final Object o) {
        this.ensureIsMutable();
        this.checkIndex(n);
        final Object[] array = this.array;
        final Object o2 = array[n];
        array[n] = o;
        ++this.modCount;
        return o2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(final Object o) {
        this.ensureIsMutable();
        final int size = this.size;
        final int length = this.array.length;
        // When the array is full it grows to max(length * 3 / 2 + 1, 10), so the shared empty
        // array becomes 10 slots and a 10-slot array becomes 16.
        if (size == length) {
            final Object[] array = new Object[Math.max(length * 3 / 2 + 1, 10)];
            this.array = Arrays.copyOf(this.array, array.length);
        }
        final Object[] array2 = this.array;
        // The post-increment writes the new element at the old size, then counts it.
        final int size2 = this.size++;
        array2[size2] = o;
        ++this.modCount;
        return true;
    }
}
