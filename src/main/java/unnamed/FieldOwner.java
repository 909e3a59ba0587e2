/*
 * Callbacks around each change of a text field; stateHolder returns the owner that holds the
 * state.
 */
package unnamed;

/** Owner of a text field, told before and after each change of its text. */
public interface FieldOwner {
    FieldOwner stateHolder();

    void onBeforeChange();

    void onAfterChange();
}
