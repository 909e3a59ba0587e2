package unnamed;

// The state of a Link verification session.
public enum SessionState {
    Unknown,
    Started,
    Failed,
    Verified,
    Canceled,
    Expired
}
