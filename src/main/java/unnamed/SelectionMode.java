/*
 * Three transition phases in order: before entering, shown, and after exiting.
 */
package unnamed;

/** Where an enter/exit transition stands. */
public enum SelectionMode {
    PreEnter,
    Visible,
    PostExit
}
