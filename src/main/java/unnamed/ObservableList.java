/*
 * Exposes only size and get by index, with no methods for changing the list.
 */
package unnamed;

/** A list whose elements are read by index. */
public interface ObservableList {
    int size();

    Object get(int index);
}
