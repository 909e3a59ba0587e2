/*
 * An immutable value holding a lane limit, a join token and five feature flags. All are fixed at
 * construction and read directly from the public fields.
 */
package unnamed;

/**
 * The lane offer of a gateway: up to maxLanes parallel lanes joined with token, and the
 * optional features it announced (flow routing, late join, lane recovery, flow retirement,
 * attach retry).
 */
public final class LaneConfig {
    /**
     * Kept exactly as given; no bound or sign check is made here.
     */
    public final int maxLanes;
    /**
     * Stored as given; a null token is not rejected.
     */
    public final String token;
    public final boolean flowRouting;
    public final boolean lateJoin;
    public final boolean laneRecovery;
    public final boolean flowRetirement;
    public final boolean retryEnabled;

    public LaneConfig(int maxLanes, String token, boolean flowRouting, boolean lateJoin, boolean laneRecovery,
            boolean flowRetirement, boolean retryEnabled) {
        this.maxLanes = maxLanes;
        this.token = token;
        this.flowRouting = flowRouting;
        this.lateJoin = lateJoin;
        this.laneRecovery = laneRecovery;
        this.flowRetirement = flowRetirement;
        this.retryEnabled = retryEnabled;
    }
}
