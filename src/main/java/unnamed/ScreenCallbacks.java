/*
 * A single-method contract; onDismiss takes no arguments and returns nothing.
 */
package unnamed;

/** What a screen reports back: dismissal and results. */
public interface ScreenCallbacks {
    void onDismiss();
}
