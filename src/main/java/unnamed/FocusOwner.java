/*
 * Takes a direction code and a wrap-around flag, and returns a boolean outcome.
 */
package unnamed;

/** Moves focus; direction 1 is next, 2 previous. */
public interface FocusOwner {
    boolean moveFocus(int direction, boolean wrapAround);
}
