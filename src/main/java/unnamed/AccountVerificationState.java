/*
 * Lists three account verification states: sign-up needed, verification needed, or verified.
 */
package unnamed;

public enum AccountVerificationState {
    RequiresSignUp,
    RequiresVerification,
    Verified
}
