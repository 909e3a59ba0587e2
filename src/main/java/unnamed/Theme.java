/*
 * Lists the themes a payment form can be drawn with.
 */
package unnamed;

/** The theme a payment form is drawn with. */
public enum Theme {
    SYSTEM,
    LIGHT,
    DARK
}
