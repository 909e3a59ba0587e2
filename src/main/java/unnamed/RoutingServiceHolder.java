/*
 * Builds both services from one Context at construction. store is typed Object, so callers cast it
 * to RoutingStore.
 */
package unnamed;

import android.content.Context;

/**
 * The app-routing services of the process: the settings store and the installed-app list's
 * state.
 */
public final class RoutingServiceHolder {
    public final Context context;
    public final Object store;
    public final StatsState apps;

    public RoutingServiceHolder(Context context) {
        this.context = context;
        this.store = new RoutingStore(context);
        this.apps = new StatsState(context);
    }
}
