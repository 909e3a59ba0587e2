/*
 * Pairs a session id with its token bytes; the array passed in is stored as given, not copied.
 */
package unnamed;

/** One wake-probe session of a RateLimitTracker: its id and the "DWP1" token probes must echo. */
public final class SessionToken {
    public final long id;
    public final byte[] discreteToken;

    public SessionToken(long id, byte[] discreteToken) {
        this.id = id;
        this.discreteToken = discreteToken;
    }
}
