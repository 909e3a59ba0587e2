package unnamed;

/**
 * Holds one Content value, fixed at construction.
 */
public final class ValueHolder {
    public final Content value;

    public ValueHolder(Content value) {
        this.value = value;
    }
}
