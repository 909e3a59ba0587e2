/*
 * Immutable wrapper around one item's value.
 */
package unnamed;

// An item of a Batch, handed to its ValueOwner when it is the only one.
public final class BatchItem {
    public final Object value;

    public BatchItem(Object value) {
        this.value = value;
    }
}
