/*
 * Enum of five constants with no fields or methods beyond those every Enum has.
 */
package unnamed;

// The state of the customer's Link account.
public enum AccountStatus {
    Verified,
    NeedsVerification,
    VerificationStarted,
    SignedOut,
    Error
}
