/*
 * A two-valued enum; Loading and Confirmation are its only constants.
 */
package unnamed;

/** The screens a payment flow shows. */
public enum ScreenKind {
    Loading, Confirmation
}
