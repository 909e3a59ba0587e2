/*
 * Immutable pair of an int index and a BinaryOperation value, with no equals or hashCode of its
 * own.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final BinaryOperation value;

    public IndexedValue(int index, BinaryOperation value) {
        this.index = index;
        this.value = value;
    }
}
