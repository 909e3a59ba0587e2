/*
 * Holds the context in the field named trafficStatsFetcher; enabled and changes are volatile, so a
 * write from one thread is seen by readers on others.
 */
package unnamed;

import android.content.Context;

// The installed-app list of app routing (SwitchTask kind 4): the context apps are read with, and
// whether the package-change receiver is registered; changes counts package broadcasts seen.
public final class StatsState {
    public final Object trafficStatsFetcher;
    public volatile boolean enabled;
    public volatile long changes;

    public StatsState(Context context) {
        this.trafficStatsFetcher = context;
    }
}
