/*
 * Stateless decision rules for the watchdog. isEligible picks the statuses it acts on, and decide
 * turns status, eligibility and network readiness into one of three actions.
 */
package unnamed;

/**
 * When the watchdog acts. It may act while the tunnel is down but wanted ("waiting"), being
 * brought back ("reconnecting") or back up ("connected", where a start it made stays); it starts
 * when the network is connected and ready and nothing is starting yet, and stops its own start
 * when the status is no longer one to act on.
 */
public final class ReconnectPolicy {
    public enum Decision {
        NONE,
        START,
        STOP
    }

    public final boolean isEligible(String status) {
        // Any other status, null included, is not eligible; the comparison is exact and
        // case-sensitive.
        return "waiting".equals(status) || "reconnecting".equals(status) || "connected".equals(status);
    }

    /**
     * eligible is taken as given, not recomputed from status. ("reconnecting", true, true) and
     * ("connected", true, true) both give NONE, so only "waiting" with ready true starts.
     * ("waiting", false, true) gives STOP.
     */
    public final Decision decide(String status, boolean eligible, boolean ready) {
        if (!eligible) {
            return Decision.STOP;
        }
        if (ready && "waiting".equals(status)) {
            return Decision.START;
        }
        return Decision.NONE;
    }
}
