/*
 * Three states in ordinal order None, Selection, Cursor; reordering them changes the ordinals.
 */
package unnamed;

/** Which text handle is showing. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
