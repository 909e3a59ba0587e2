/*
 * Six session states, declared in this order; Unknown is the default when a state is missing.
 */
package unnamed;

// The state of a Link verification session.
public enum VerificationState {
    Unknown,
    Started,
    Failed,
    Verified,
    Canceled,
    Expired
}
