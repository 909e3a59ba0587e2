/*
 * Declares the update action, which takes a completion callback.
 */
package unnamed;

/** Saves the card being edited; onDone runs once the update was sent. */
public interface CardUpdater {
    void onUpdateClicked(Supplier onDone);
}
