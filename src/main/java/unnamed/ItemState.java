/*
 * Holds a single value, fixed at construction, with no other behavior.
 */
package unnamed;

public final class ItemState {
    public final Object value;

    public ItemState(Object value) {
        this.value = value;
    }
}
