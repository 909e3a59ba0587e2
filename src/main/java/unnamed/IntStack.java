/*
 * Growable int array used as a stack, with groups of three or four ints pushable at once; size
 * counts ints, not groups. Groups of three can be sorted in place by sortRange, which treats the
 * array as consecutive 3-int records and swaps them with swapEntries.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] values;
    public int size;

    public IntStack() {
        this(10);
    }

    public final int peekOr(int defaultValue) {
        int index = this.size - 1;
        if (index >= 0) {
            return this.values[index];
        }
        return defaultValue;
    }

    /**
     * The caller must ensure the stack is not empty: with size 0 the index becomes -1 and the
     * array access throws.
     */
    public final int pop() {
        this.size--;
        return this.values[this.size];
    }

    public final void push(int element) {
        int[] newArray = this.values;
        if (this.size >= newArray.length) {
            newArray = Arrays.copyOf(newArray, newArray.length * 2);
            this.values = newArray;
        }
        int i = this.size;
        this.size = i + 1;
        newArray[i] = element;
    }

    public final void pushTriple(int x, int y, int length) {
        // Grow array if needed to ensure enough room for 3 more elements
        int required = this.size + 3;
        int[] arr = this.values;
        // Doubles the array once when the three new ints would reach or pass its end.
        if (required >= arr.length) {
            arr = Arrays.copyOf(arr, arr.length * 2);
            this.values = arr;
        }
        int index = this.size;
        // Stores the first two values shifted by length, so pushTriple(2, 5, 3) appends 5, 8, 3.
        arr[index] = x + length;
        arr[index + 1] = y + length;
        arr[index + 2] = length;
        this.size = required;
    }

    public final void pushQuad(int a0, int a1, int a2, int a3) {
        // Grow if needed
        int required = this.size + 4;
        int[] arr = this.values;
        if (required >= arr.length) {
            arr = Arrays.copyOf(arr, arr.length * 2);
            this.values = arr;
        }
        int index = this.size;
        arr[index] = a0;
        arr[index + 1] = a1;
        arr[index + 2] = a2;
        arr[index + 3] = a3;
        this.size = required;
    }

    /**
     * left and right are start indices of 3-int records, and the record at right is the pivot;
     * records at or below the pivot, by first int then second, are moved to the front, and i
     * tracks the start of the last such record, beginning one record before left.
     */
    public final void sortRange(int left, int right) {
        if (left >= right) {
            return;
        }
        // Quicksort over groups of 3 ints, ordered by the first value, then the second
        int i = left - 3;
        for (int j = left; j < right; j += 3) {
            int[] arr = this.values;
            int ji = arr[j];
            int pv = arr[right];
            if (ji < pv || (ji == pv && arr[j + 1] <= arr[right + 1])) {
                i += 3;
                swapEntries(i, j);
            }
        }
        // The pivot lands just after the lower part, then both sides are sorted. Example: records
        // (5,1),(2,0),(5,0) at 0, 3, 6 leave i = 0 after the loop, and this swap yields
        // (2,0),(5,0),(5,1).
        swapEntries(i + 3, right);
        sortRange(left, i);
        sortRange(i + 6, right);
    }

    public final void swapEntries(int i, int j) {
        int[] array = this.values;
        int temp0 = array[i];
        array[i] = array[j];
        array[j] = temp0;
        temp0 = array[i + 1];
        array[i + 1] = array[j + 1];
        array[j + 1] = temp0;
        temp0 = array[i + 2];
        array[i + 2] = array[j + 2];
        array[j + 2] = temp0;
    }

    public IntStack(int size) {
        this.values = new int[size];
    }
}
