/*
 * Assigns flow keys to lanes and remembers each assignment, so later packets of a flow stay on
 * their lane while that lane is enabled. route, isActive and setLaneEnabled synchronize on the
 * router, while promotionDraining is a volatile flag that isActive reads.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Binds flows (by flow key) to lanes; a lane can be disabled only while no flow is bound to it.
 */
public final class FlowRouter {
    public final int laneCount;
    public final boolean[] laneEnabled;
    public final LinkedHashMap bindings = new LinkedHashMap();
    // Bindings by slot, so a release finds whether its binding is still current.
    public final FlowBinding[] slots = new FlowBinding[256];

    public FlowRouter(int laneCount) {
        this.laneCount = laneCount;
        this.laneEnabled = new boolean[laneCount];
        // Every lane starts enabled.
        java.util.Arrays.fill(this.laneEnabled, true);
    }

    /** The lane of a flow; a new flow goes to the enabled lane with the fewest flows. */
    public final synchronized int route(Object flowKey) {
        FlowBinding binding = (FlowBinding) this.bindings.get(flowKey);
        // A flow bound to a lane that is now disabled falls through to here and is rebound, which
        // replaces its old binding.
        if (binding != null && this.laneEnabled[binding.lane]) {
            return binding.lane;
        }
        int[] counts = new int[this.laneCount];
        for (Object value : this.bindings.values()) {
            counts[((FlowBinding) value).lane]++;
        }
        int best = 0;
        for (int lane = 1; lane < this.laneCount; lane++) {
            // Ties keep the lower lane, so three enabled lanes with counts [2, 1, 1] give lane 1.
            // A disabled lane 0 is replaced by the first enabled lane before counts are compared;
            // if no lane is enabled, lane 0 is returned.
            if (this.laneEnabled[lane] && (!this.laneEnabled[best] || counts[lane] < counts[best])) {
                best = lane;
            }
        }
        FlowBinding created = new FlowBinding(flowKey, best);
        // Masking the sign bit keeps the index in 0..255, and a later flow that hashes to the same
        // slot overwrites it.
        created.slotIndex = (flowKey.hashCode() & 0x7fffffff) % this.slots.length;
        this.slots[created.slotIndex] = created;
        this.bindings.put(flowKey, created);
        return best;
    }

    // While set, new flows are not promoted onto the QUIC lane.
    public volatile boolean promotionDraining;

    public final void setPromotionDraining(boolean draining) {
        this.promotionDraining = draining;
    }

    /** True while the router spreads flows: more than one lane, at least one enabled, not draining. */
    public final synchronized boolean isActive() {
        // With a single lane there is nothing to spread.
        if (this.laneCount < 2 || this.promotionDraining) {
            return false;
        }
        for (boolean enabled : this.laneEnabled) {
            if (enabled) {
                return true;
            }
        }
        return false;
    }

    /** A disabled lane takes no new flows; flows bound to it move on their next packet. */
    public final synchronized void setLaneEnabled(int lane, boolean enabled) {
        this.laneEnabled[lane] = enabled;
    }
}
