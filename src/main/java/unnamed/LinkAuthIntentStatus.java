/*
 * LinkAuthStatus's five states plus Unknown, with Rejected ordered before Expired.
 */
package unnamed;

// The status of a Link auth intent.
public enum LinkAuthIntentStatus {
    Created,
    Authenticated,
    Consented,
    Rejected,
    Expired,
    Unknown
}
