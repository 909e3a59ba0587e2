/*
 * Mutable flags for the tip during one session, read and written directly by listeners such as
 * AlipayDismissListener; matches() ties a session id to counter.
 */
package unnamed;

/**
 * The Alipay tip's state for the current payment sheet session (counter): whether the chosen
 * method is Alipay, whether the tip was shown, confirmed, dismissed or acknowledged, and whether
 * tips are disabled; counter and pending mark a new tip cycle.
 */
public final class AlipayTipState {
    public long counter;
    public boolean pending;
    public boolean isAlipay;
    public boolean shown;
    public boolean confirmed;
    public boolean dismissed;
    public boolean acknowledged;
    public boolean disabled;

    // Whether sessionId is the current session.
    public boolean matches(long sessionId) {
        // Zero never matches, so a counter still at 0 matches nothing; with counter 5, matches(5)
        // is true and matches(4) is false.
        return sessionId != 0L && sessionId == counter;
    }
}
