/*
 * Two one-way entry points, neither returning a value.
 */
package unnamed;

/** A store that takes events (dispatch) and values to keep (c). */
public interface Repository {
    void dispatch(Object event);

    void c(Object value);
}
