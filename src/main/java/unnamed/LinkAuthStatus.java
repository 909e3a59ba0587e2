/*
 * LinkAuthIntent builds its enum serializer from values(), so it sees exactly these constants.
 */
package unnamed;

/** The state of a Link authentication intent. */
public enum LinkAuthStatus {
    Created,
    Authenticated,
    Consented,
    Expired,
    Rejected
}
