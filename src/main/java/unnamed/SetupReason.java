/*
 * An enum with one constant, so there is exactly one reason value to match.
 */
package unnamed;

/** Why a payment method cannot be set up for later use. */
public enum SetupReason {
    UnsupportedForSetup
}
