/*
 * Static factories for StateCell mutable state, plus two helpers: a per-thread observer list for
 * derived-state computations and a text style merge that settles alignment and direction.
 * createState and cellOf both build a StateCell with a null second argument. create, newState and
 * stateOf forward to cellOf, so all five return the same kind of cell.
 */
package unnamed;

/** The snapshot state holders: mutable state cells (several callers name the same factory differently). */
public final class ThreadStackHolder {
    private ThreadStackHolder() {
    }

    /** mutableStateOf(value) under the name the tap-to-add screen uses. */
    public static StateCell createState(Object value) {
        return new StateCell(value, null);
    }

    /** A new mutable state cell holding value. */
    public static StateCell cellOf(Object value) {
        return new StateCell(value, null);
    }

    public static StateCell create(Object value) {
        return cellOf(value);
    }

    public static StateCell newState(Object value) {
        return cellOf(value);
    }

    public static StateCell stateOf(Object value) {
        return cellOf(value);
    }

    /**
     * withInitial builds a fresh ObjectVector the first time each thread calls observers(), so
     * threads never share one list.
     */
    private static final ThreadLocal OBSERVERS = ThreadLocal.withInitial(ObjectVector::new);

    /** The observers of derived-state computations on this thread. */
    public static ObjectVector observers() {
        return (ObjectVector) OBSERVERS.get();
    }

    /** The style with its text direction settled for the layout direction. */
    public static TextStyleConfig merge(TextStyleConfig style, TextDirectionMode direction) {
        // an unspecified alignment becomes start (5) in the layout direction
        int align = style.textAlign == TextStyleConfig.UNSPECIFIED_ALIGN ? 5 : style.textAlign;
        // Example: a style whose textAlign equals UNSPECIFIED_ALIGN gets 5, and any other
        // alignment, say 3, is passed on unchanged.
        return TextStyleConfig.copy(style, 0L, 0L, null, null, 0L, align, 0L, null, direction, ~(1 << 15));
    }

    /** A derived state: each read recomputes calculation (Compose's derivedStateOf, uncached). */
    public static StateValue derive(kotlin.jvm.functions.Function0 calculation) {
        return calculation::invoke;
    }
}
