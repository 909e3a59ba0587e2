/*
 * Three plain states; transitions between them are made by their users.
 */
package unnamed;

// Where a route-application deadline stands: still running, expired, or done in time.
public enum DeadlineState {
    ACTIVE,
    TIMED_OUT,
    COMPLETED
}
