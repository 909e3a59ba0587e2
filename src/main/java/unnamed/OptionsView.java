/*
 * Tells whether a dropdown is drawn in its compact tiny mode.
 */
package unnamed;

/** How a dropdown shows: tiny mode draws it compact. */
public interface OptionsView {
    boolean isTinyMode();
}
