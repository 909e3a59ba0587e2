/*
 * Enumerates the four states a polled payment can be in.
 */
package unnamed;

// The status of a polled payment.
public enum PollingStatus {
    Active,
    Succeeded,
    Failed,
    Canceled
}
