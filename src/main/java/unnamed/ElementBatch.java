/*
 * Entries at index count and beyond are ignored, so items may be longer than count.
 */
package unnamed;

/** A batch of elements kept together in one slot: the first count entries of items. */
public final class ElementBatch {
    public Object[] items;
    public int count;

    public ElementBatch(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }
}
