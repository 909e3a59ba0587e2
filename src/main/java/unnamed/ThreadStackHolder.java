package unnamed;

/** The snapshot state holders: mutable state cells (several callers name the same factory differently). */
public final class ThreadStackHolder {
    private ThreadStackHolder() {
    }

    /** A new mutable state cell holding value. */
    public static StateCell cellOf(Object value) {
        return new StateCell(value, null);
    }

    public static StateCell newState(Object value) {
        return cellOf(value);
    }

    public static StateCell stateOf(Object value) {
        return cellOf(value);
    }
}
