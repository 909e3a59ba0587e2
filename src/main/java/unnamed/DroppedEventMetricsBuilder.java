/*
 * A mutable collector whose build() fills any gaps with defaults and passes entries on as the same
 * list object.
 */
package unnamed;

import java.util.ArrayList;

/** Collects the parts of DroppedEventMetrics; timeWindow is {start, end} in ms, totals the events dropped in all. */
public final class DroppedEventMetricsBuilder {
    public long[] timeWindow;
    public ArrayList entries = new ArrayList();
    public Long totals;
    public String namespace = "";

    public final DroppedEventMetrics build() {
        // When no window was set, the window becomes {0, 0}; a null totals becomes 0.
        long[] window = this.timeWindow != null ? this.timeWindow : new long[]{0L, 0L};
        return new DroppedEventMetrics(window[0], window[1], this.entries, this.totals != null ? this.totals : 0L, this.namespace);
    }
}
