/*
 * RequestData parcels these by name, so renaming a constant changes what is written.
 */
package unnamed;

/** Why a challenge was cancelled. */
public enum RequestKind {
    UserSelected,
    Reserved,
    TransactionTimedOutDecoupled,
    TransactionTimedOutOther,
    TransactionTimedOutFirstCreq,
    TransactionError,
    Unknown
}
