/*
 * A plain enum of five constants with no fields or behaviour.
 */
package unnamed;

/** How a challenge asks the user. */
public enum ResponseKind {
    Text,
    SingleSelect,
    MultiSelect,
    OutOfBand,
    Html
}
