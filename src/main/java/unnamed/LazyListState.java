/*
 * The list starts empty, and the final field keeps pointing to the same list.
 */
package unnamed;

/** A lazy list's state: r holds its pinned items (kept composed while off screen). */
public class LazyListState {
    public final java.util.List r = new java.util.ArrayList();
}
